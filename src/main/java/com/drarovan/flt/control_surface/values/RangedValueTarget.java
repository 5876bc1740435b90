package com.drarovan.flt.control_surface.values;

import unnamed.MathUtil;
import unnamed.TruncatableString;
import unnamed.ValueChangedEventSource;

/**
 * The document side of a ranged value: its current value, its change events and its display, its
 * name and whether it may be set. Unless a target says otherwise, it shows no popups and may be set,
 * and an increment moves its value within 0 and 1.
 */
public abstract class RangedValueTarget
{
	public boolean shouldShowPopupNotifications()
	{
		return false;
	}

	public String getName()
	{
		return "";
	}

	public boolean isSettable()
	{
		return true;
	}

	public void incrementNormalized(final double increment)
	{
		setCurrentValue(MathUtil.clampDouble(getCurrentValue() + increment, 0, 1));
	}

	/** Where the current value lies in the range min to max, from 0 to 1, for an absolute control to show. */
	public double valueToAbsoluteHardwareControlValue(final double min, final double max)
	{
		return max == min ? 0 : MathUtil.clampDouble((getCurrentValue() - min) / (max - min), 0, 1);
	}

	public abstract ValueChangedEventSource getValueChangedEventSource();

	public abstract double getCurrentValue();

	public abstract void setCurrentValue(double value);

	public abstract TruncatableString createTruncatableStringForValue(double value);
}
