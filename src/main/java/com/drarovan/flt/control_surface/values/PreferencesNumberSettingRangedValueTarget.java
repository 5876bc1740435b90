/*
 * Exposes a number setting of the preferences as a ranged value target, taking its value and its
 * bounds from that setting.
 */
package com.drarovan.flt.control_surface.values;

import unnamed.DoubleValue;
import unnamed.PreferencesSetting;

/** Ranged value target over a number setting of the preferences. */
class PreferencesNumberSettingRangedValueTarget extends NumberSettingRangedValueTarget
{
	PreferencesNumberSettingRangedValueTarget(final PreferencesSetting setting)
	{
		super(setting);
	}

	@Override
	public DoubleValue getDoubleValue()
	{
		// The setting itself is the double value, so mSetting must be the PreferencesSetting
		// passed to the constructor.
		return (PreferencesSetting) mSetting;
	}

	@Override
	public double getMinValue()
	{
		return ((PreferencesSetting) mSetting).getMinValue();
	}

	@Override
	public double getMaxValue()
	{
		return ((PreferencesSetting) mSetting).getMaxValue();
	}
}
