// Stand-in: where the application inserts dragged clips into the clip launcher: a container and an index.
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.ObjectContainer;

import unnamed.DragOperation;
import unnamed.InsertionPoint;

public class ClipLauncherClipInsertionPoint extends InsertionPoint
{
	public ClipLauncherClipInsertionPoint(final ObjectContainer container, final int index, final DragOperation drag)
	{
		this.container = container;
		this.index = index;
	}

	public ObjectContainer getContainer()
	{
		return container;
	}

	public int getIndex()
	{
		return index;
	}

	private final ObjectContainer container;
	private final int index;
}
