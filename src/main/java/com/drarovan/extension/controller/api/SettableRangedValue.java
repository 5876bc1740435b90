// Stand-in: a settable ranged value of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

/**
 * Implementations supply the two abstract binding methods, and the two relative defaults below end
 * in the four-argument one.
 */
public interface SettableRangedValue extends RangedValue, AbsoluteHardwarControlBindable, RelativeHardwarControlBindable
{
	@Override
	default RelativeHardwareControlBinding addBindingWithSensitivity(final RelativeHardwareControl hardwareControl, final double sensitivity)
	{
		// Binds over the whole normalized range, 0 to 1, keeping the given sensitivity.
		return addBindingWithRangeAndSensitivity(hardwareControl, 0, 1, sensitivity);
	}

	default RelativeHardwareControlBinding addBindingWithRange(final RelativeHardwareControl hardwareControl, final double minNormalizedValue, final double maxNormalizedValue)
	{
		// Keeps the given range and uses a sensitivity of 1.
		return addBindingWithRangeAndSensitivity(hardwareControl, minNormalizedValue, maxNormalizedValue, 1);
	}

	AbsoluteHardwareControlBinding addBindingWithRange(AbsoluteHardwareControl hardwareControl, double minNormalizedValue, double maxNormalizedValue);
	/**
	 * Both defaults above reach this method, so overriding it changes them too.
	 */
	RelativeHardwareControlBinding addBindingWithRangeAndSensitivity(RelativeHardwareControl hardwareControl, double minNormalizedValue, double maxNormalizedValue, double sensitivity);
}
