// Stand-in: the base of the elements of the application's object framework. register() wires the
// element's owned parts (the framework does it when it creates an element); dispose() ends its life.
// The element hooks for adopted children and their changes do nothing here.
package com.drarovan.ramona.core;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.DocumentReader;
import unnamed.Feature;

public abstract class ModelElement
{
	public void register()
	{
		wireChildren();
	}

	protected void wireChildren()
	{
	}

	public void read(final DocumentReader source) throws InvalidDocumentException
	{
	}

	public void dispose()
	{
		disposed = true;
	}

	public boolean isAccessible()
	{
		return !disposed;
	}

	public boolean isDisposed()
	{
		return disposed;
	}

	protected void adoptChild(final Object child)
	{
	}

	protected void beforeChildAdded(final Feature feature, final ModelElement owner, final Object child, final int index)
	{
	}

	protected void beforeChildRemoved(final Feature feature, final ModelElement owner, final Object child, final int index,
		final boolean replaceable)
	{
	}

	protected void propagateChange(final Feature feature, final ModelElement source, final Object event)
	{
	}

	private boolean disposed;
}
