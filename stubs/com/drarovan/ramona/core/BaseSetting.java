// Stand-in: the base of the object framework's number settings: a double value in a range, and
// whether the setting is enabled and visible.
package com.drarovan.ramona.core;

import unnamed.Attribute;
import unnamed.DoubleValue;

public abstract class BaseSetting extends DoubleValue
{
	protected BaseSetting(final double value, final double minValue, final double maxValue)
	{
		setDoubleValue(value);
		mMinValue = minValue;
		mMaxValue = maxValue;
	}

	public double getMinValue()
	{
		return mMinValue;
	}

	public double getMaxValue()
	{
		return mMaxValue;
	}

	public Attribute getIsEnabled()
	{
		return mIsEnabled;
	}

	public Attribute getIsVisible()
	{
		return mIsVisible;
	}

	private final double mMinValue;
	private final double mMaxValue;
	private final Attribute mIsEnabled = new Attribute(true);
	private final Attribute mIsVisible = new Attribute(true);
}
