// Stand-in: the controller API's string value over a document attribute. An observer added with a
// length and a text gets the value cut to that length, or the text while there is no target.
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

public class StringValueProxy extends ValueProxy<String> implements StringValue
{
	public StringValueProxy(final ControlSurfaceObject parent)
	{
		super(parent, "");
	}

	@Override
	public String get()
	{
		return getValue();
	}

	public void addValueObserver(final int maxChars, final String textWhenUnassigned, final StringValueChangedCallback callback)
	{
		addObserver(value -> callback.valueChanged(getTarget() == null ? textWhenUnassigned
				: value.length() > maxChars ? value.substring(0, maxChars) : value));
	}
}
