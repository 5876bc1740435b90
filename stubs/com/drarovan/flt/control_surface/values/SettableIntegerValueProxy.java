// Stand-in: the controller API's settable integer value over a document attribute.
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

public class SettableIntegerValueProxy extends IntegerValueProxy implements SettableIntegerValue
{
	public SettableIntegerValueProxy(final ControlSurfaceObject parent, final int defaultValue)
	{
		super(parent, defaultValue);
	}

	@Override
	public void set(final int value)
	{
		setValue(value);
	}

	@Override
	public void inc(final int increment)
	{
		setValue(get() + increment);
	}
}
