// Stand-in: the controller API's integer value over a document attribute.
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

public class IntegerValueProxy extends ValueProxy<Integer> implements IntegerValue
{
	public IntegerValueProxy(final ControlSurfaceObject parent, final int defaultValue)
	{
		super(parent, defaultValue);
	}

	@Override
	public int get()
	{
		return getValue();
	}

	@Override
	public void addValueObserver(final IntegerValueChangedCallback callback)
	{
		addObserver(callback::valueChanged);
	}
}
