// Stand-in: a settable double value of the controller API that refuses values outside its range.
package com.drarovan.flt.control_surface.values;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

public class CheckedRangeSettableDoubleValueProxy extends SettableDoubleValueProxy
{
	public CheckedRangeSettableDoubleValueProxy(final ControlSurfaceObject parent, final double defaultValue, final double minValue, final double maxValue)
	{
		super(parent, defaultValue);
		mMinValue = minValue;
		mMaxValue = maxValue;
	}

	@Override
	public void set(final double value)
	{
		inRange(value, mMinValue, mMaxValue, "value");
		super.set(value);
	}

	private final double mMinValue;
	private final double mMaxValue;
}
