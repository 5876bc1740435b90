// Stand-in: the controller API's settable boolean value over a document attribute.
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

public class SettableBooleanValueProxy extends BooleanValueProxy implements SettableBooleanValue
{
	public SettableBooleanValueProxy(final ControlSurfaceObject parent)
	{
		this(parent, false);
	}

	public SettableBooleanValueProxy(final ControlSurfaceObject parent, final boolean defaultValue)
	{
		super(parent, defaultValue);
	}

	@Override
	public void set(final boolean value)
	{
		setValue(value);
	}
}
