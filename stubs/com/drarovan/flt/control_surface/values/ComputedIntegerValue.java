// Stand-in: an integer value of the controller API that the program computes and sets itself.
// unassigned() brings back its initial value.
package com.drarovan.flt.control_surface.values;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

public class ComputedIntegerValue extends IntegerValueProxy
{
	public ComputedIntegerValue(final ControlSurfaceObject parent, final int initialValue)
	{
		super(parent, initialValue);
	}

	public void setIntegerValue(final int value)
	{
		update(value);
	}

	public void unassigned()
	{
		update(getDefaultValue());
	}
}
