// Stand-in: a settable ranged value of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface SettableRangedValue
{
	AbsoluteHardwareControlBinding addBindingWithRange(AbsoluteHardwareControl hardwareControl, double minNormalizedValue, double maxNormalizedValue);
	RelativeHardwareControlBinding addBindingWithRangeAndSensitivity(RelativeHardwareControl hardwareControl, double minNormalizedValue, double maxNormalizedValue, double sensitivity);
}
