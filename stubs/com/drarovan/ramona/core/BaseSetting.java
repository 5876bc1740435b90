// Stand-in: the base of the object framework's number settings: a double value in a range, and
// whether the setting is enabled and visible.
package com.drarovan.ramona.core;

import unnamed.Attribute;
import unnamed.DoubleValue;

public abstract class BaseSetting implements DoubleValue
{
	protected BaseSetting(final double value, final double minValue, final double maxValue)
	{
		mValue = value;
		mMinValue = minValue;
		mMaxValue = maxValue;
	}

	@Override
	public double getDoubleValue()
	{
		return mValue;
	}

	@Override
	public void setDoubleValue(final double value)
	{
		mValue = value;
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

	private double mValue;
	private final double mMinValue;
	private final double mMaxValue;
	private final Attribute mIsEnabled = new Attribute(true);
	private final Attribute mIsVisible = new Attribute(true);
}
