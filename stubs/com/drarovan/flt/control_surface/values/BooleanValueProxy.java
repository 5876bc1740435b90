// Stand-in: the controller API's boolean value over a document attribute.
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

public class BooleanValueProxy extends ValueProxy<Boolean> implements BooleanValue
{
	public BooleanValueProxy(final ControlSurfaceObject parent, final boolean defaultValue)
	{
		super(parent, defaultValue);
	}

	@Override
	public boolean get()
	{
		return getValue();
	}

	@Override
	public void addValueObserver(final BooleanValueChangedCallback callback)
	{
		addObserver(callback::valueChanged);
	}
}
