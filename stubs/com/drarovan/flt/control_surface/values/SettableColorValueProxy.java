// Stand-in: the controller API's settable colour value over a document attribute that holds a
// java.awt.Color; observers get its red, green and blue parts from 0 to 1. Black without a target.
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.ColorValueChangedCallback;
import com.drarovan.extension.controller.api.SettableColorValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.awt.Color;

public class SettableColorValueProxy extends ValueProxy<Color> implements SettableColorValue
{
	public SettableColorValueProxy(final ControlSurfaceObject parent)
	{
		super(parent, Color.BLACK);
	}

	@Override
	public void addValueObserver(final ColorValueChangedCallback callback)
	{
		addObserver(color -> {
			final float[] rgb = color.getRGBColorComponents(null);
			callback.valueChanged(rgb[0], rgb[1], rgb[2]);
		});
	}
}
