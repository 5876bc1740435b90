// Stand-in: a number setting of the preferences.
package unnamed;

import com.drarovan.ramona.core.BaseSetting;

public class PreferencesSetting extends BaseSetting
{
	public PreferencesSetting(final double value, final double minValue, final double maxValue)
	{
		super(value, minValue, maxValue);
	}
}
