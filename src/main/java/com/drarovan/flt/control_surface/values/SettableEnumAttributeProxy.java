package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.SettableEnumValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.ramona.core.EnumAttributeValue;
import com.drarovan.ramona.core.EnumDescriptor;

/**
 * Settable enum value over a document attribute that holds an enum value. Extensions see the
 * values as strings: by default the descriptor's label, or the enum constant's name. A string that
 * names no value of the enum is ignored.
 */
public class SettableEnumAttributeProxy<T extends EnumAttributeValue> extends ValueProxy<T> implements SettableEnumValue
{
	public SettableEnumAttributeProxy(final ControlSurfaceObject parent, final T defaultValue)
	{
		super(parent, defaultValue);
	}

	@Override
	public String get()
	{
		return convertEnumValueToString(getValue());
	}

	@Override
	public void set(final String value)
	{
		final T enumValue = convertStringValueToEnumValue(value);
		if (enumValue != null)
			setValue(enumValue);
	}

	protected String convertEnumValueToString(final T value)
	{
		return value instanceof EnumDescriptor descriptor ? descriptor.getLabel() : String.valueOf(value);
	}

	@SuppressWarnings("unchecked")
	protected T convertStringValueToEnumValue(final String value)
	{
		final Object[] values = getDefaultValue().getClass().getEnumConstants();
		if (values != null)
		{
			for (final Object candidate : values)
			{
				if (convertEnumValueToString((T) candidate).equals(value))
					return (T) candidate;
			}
		}
		return null;
	}
}
