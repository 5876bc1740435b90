// Stand-in: a document of the application's document model, with its display settings and
// whether it is active or disposed.
package com.drarovan.flt.document.core.iface;

import unnamed.DisplaySettings;

public class Document
{
	public DisplaySettings getDisplaySettings()
	{
		return mDisplaySettings;
	}

	public boolean isActive()
	{
		return mActive;
	}

	public void setActive(final boolean active)
	{
		mActive = active;
	}

	public boolean isDisposed()
	{
		return mDisposed;
	}

	public void dispose()
	{
		mDisposed = true;
	}

	private final DisplaySettings mDisplaySettings = new DisplaySettings();
	private boolean mActive = true;
	private boolean mDisposed;
}
