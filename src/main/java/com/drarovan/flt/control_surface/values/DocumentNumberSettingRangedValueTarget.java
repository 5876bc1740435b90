/*
 * Exposes a number setting of the document as a ranged value target, taking its value and its
 * bounds from that setting.
 */
package com.drarovan.flt.control_surface.values;

import unnamed.DoubleValue;
import unnamed.DocumentSetting;

/** Ranged value target over a number setting of the document. */
class DocumentNumberSettingRangedValueTarget extends NumberSettingRangedValueTarget
{
	DocumentNumberSettingRangedValueTarget(final DocumentSetting setting)
	{
		super(setting);
	}

	@Override
	public DoubleValue getDoubleValue()
	{
		// The setting itself is the double value, so mSetting must be the DocumentSetting passed
		// to the constructor.
		return (DocumentSetting) mSetting;
	}

	@Override
	public double getMinValue()
	{
		return ((DocumentSetting) mSetting).getMinValue();
	}

	@Override
	public double getMaxValue()
	{
		return ((DocumentSetting) mSetting).getMaxValue();
	}
}
