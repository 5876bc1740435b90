// Stand-in: the controller API's settable string value over a document attribute.
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.SettableStringValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

public class SettableStringValueProxy extends StringValueProxy implements SettableStringValue
{
	public SettableStringValueProxy(final ControlSurfaceObject parent)
	{
		super(parent);
	}

	@Override
	public void set(final String value)
	{
		setValue(value);
	}
}
