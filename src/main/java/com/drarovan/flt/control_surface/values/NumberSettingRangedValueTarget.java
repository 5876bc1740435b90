/*
 * Base for ranged-value targets backed by a setting. Reading, writing and change notification all
 * go through the single DoubleValue that a subclass supplies, and displayed text is the plain
 * decimal form of the value.
 */
package com.drarovan.flt.control_surface.values;

import unnamed.DoubleValue;
import unnamed.PlainTruncatableString;
import unnamed.TruncatableString;
import unnamed.ValueChangedEventSource;

abstract class NumberSettingRangedValueTarget extends RangedValueTarget
{
    protected NumberSettingRangedValueTarget(Object setting)
    {
        mSetting = setting;
    }

    @Override
    public final ValueChangedEventSource getValueChangedEventSource()
    {
        return getDoubleValue();
    }

    public abstract DoubleValue getDoubleValue();

    @Override
    public double getCurrentValue()
    {
        return getDoubleValue().getDoubleValue();
    }

    @Override
    public void setCurrentValue(double value)
    {
        getDoubleValue().setDoubleValue(value);
    }

    public abstract double getMinValue();

    public abstract double getMaxValue();

    @Override
    public TruncatableString createTruncatableStringForValue(double value)
    {
        // Uses String.valueOf, so 1.5 shows as "1.5" and 2 shows as "2.0", with no unit and no
        // rounding.
        return new PlainTruncatableString(String.valueOf(value));
    }

    protected final Object mSetting;
}
