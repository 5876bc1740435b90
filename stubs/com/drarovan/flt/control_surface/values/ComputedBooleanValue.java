// Stand-in: a boolean value of the controller API that the program computes and sets itself. The
// document sees it through an attribute of its own.
package com.drarovan.flt.control_surface.values;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import unnamed.Attribute;

public class ComputedBooleanValue extends BooleanValueProxy
{
	public ComputedBooleanValue(final ControlSurfaceObject parent, final boolean initialValue)
	{
		super(parent, initialValue);
		mDocumentValue = new Attribute(initialValue);
	}

	/** The last argument is the host's choice of thread for the observers; here they run at once. */
	public ComputedBooleanValue(final ControlSurfaceObject parent, final boolean initialValue, final boolean onDocumentThread)
	{
		this(parent, initialValue);
	}

	public void setBoolValue(final boolean value)
	{
		update(value);
		mDocumentValue.setValue(value);
	}

	public Attribute getDocumentValue()
	{
		return mDocumentValue;
	}

	private final Attribute mDocumentValue;
}
