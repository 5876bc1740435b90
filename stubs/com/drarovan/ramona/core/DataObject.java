// Stand-in: the base of the data objects of the application's object framework. Changes are not
// recorded for undo here.
package com.drarovan.ramona.core;

import unnamed.Feature;

public abstract class DataObject implements CoreNode
{
	public void dispose()
	{
		disposed = true;
	}

	public boolean isDisposed()
	{
		return disposed;
	}

	public boolean isWritable()
	{
		return !disposed;
	}

	protected void recordIntFieldChange(final Feature field, final Object owner, final int value)
	{
	}

	private boolean disposed;
}
