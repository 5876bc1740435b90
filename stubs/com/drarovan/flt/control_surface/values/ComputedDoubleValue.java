// Stand-in: a double value of the controller API that the program computes and sets itself. The
// document sees it through an attribute of its own.
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.DoubleValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import unnamed.Attribute;

public class ComputedDoubleValue extends ValueProxy<Double> implements DoubleValue
{
	/** The last argument is the host's choice of thread for the observers; here they run at once. */
	public ComputedDoubleValue(final ControlSurfaceObject parent, final double initialValue, final boolean onDocumentThread)
	{
		super(parent, initialValue);
		mDocumentValue = new Attribute(initialValue);
	}

	@Override
	public double get()
	{
		return getValue();
	}

	public void setDoubleValue(final double value)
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
