/*
 * Converts note latch modes to and from the strings "toggle", "chord" and "velocity" for an enum
 * attribute proxy. Any string or value outside these three falls through to the base class
 * conversion.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.control_surface.values.SettableEnumAttributeProxy;
import com.drarovan.ramona.core.EnumAttributeValue;

import unnamed.NoteLatchMode;

public class NoteLatchModeProxy extends SettableEnumAttributeProxy
{
	public NoteLatchModeProxy(final ControlSurfaceObject parent, final NoteLatchMode defaultValue)
	{
		super(parent, defaultValue);
	}

	@Override
	protected NoteLatchMode convertStringValueToEnumValue(final String string)
	{
		switch (string) {
			case "toggle":
				return NoteLatchMode.TOGGLE;
			case "chord":
				return NoteLatchMode.CHORD;
			case "velocity":
				return NoteLatchMode.VELOCITY;
			default:
				return (NoteLatchMode) super.convertStringValueToEnumValue(string);
		}
	}

	/**
	 * Typed overload with a switch over NoteLatchMode; the EnumAttributeValue override below casts
	 * to it, and a value that is not a NoteLatchMode makes that cast throw ClassCastException.
	 */
	protected String convertEnumValueToString(final NoteLatchMode value)
	{
		switch (value) {
			case TOGGLE:
				return "toggle";
			case CHORD:
				return "chord";
			case VELOCITY:
				return "velocity";
			default:
				return super.convertEnumValueToString(value);
		}
	}

	@Override
	protected String convertEnumValueToString(final EnumAttributeValue value)
	{
		return convertEnumValueToString((NoteLatchMode) value);
	}
}
