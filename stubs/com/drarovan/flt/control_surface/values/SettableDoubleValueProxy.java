// Stand-in: the controller API's settable double value over a document attribute.
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.SettableDoubleValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

public class SettableDoubleValueProxy extends ValueProxy<Double> implements SettableDoubleValue
{
	public SettableDoubleValueProxy(final ControlSurfaceObject parent)
	{
		this(parent, 0);
	}

	public SettableDoubleValueProxy(final ControlSurfaceObject parent, final double defaultValue)
	{
		super(parent, defaultValue);
	}

	@Override
	public double get()
	{
		return getValue();
	}

	@Override
	public void set(final double value)
	{
		setValue(value);
	}
}
