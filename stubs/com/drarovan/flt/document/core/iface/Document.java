// Stand-in: a document of the application's document model, with its display settings.
package com.drarovan.flt.document.core.iface;

import unnamed.DisplaySettings;

public class Document
{
	public DisplaySettings getDisplaySettings()
	{
		return mDisplaySettings;
	}

	private final DisplaySettings mDisplaySettings = new DisplaySettings();
}
