package com.drarovan.flt.control_surface.values;

import unnamed.TruncatableString;
import unnamed.ValueChangedEventSource;

/** The document side of a ranged value: its current value, its change events and its display. */
public abstract class RangedValueTarget
{
	public abstract ValueChangedEventSource getValueChangedEventSource();

	public abstract double getCurrentValue();

	public abstract void setCurrentValue(double value);

	public abstract TruncatableString createTruncatableStringForValue(double value);
}
