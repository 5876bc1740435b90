// Stand-in: an absolute hardware control of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface AbsoluteHardwareControl extends HardwareControl
{
	DoubleValue value();
	DoubleValue targetValue();
	BooleanValue hasTargetValue();
	BooleanValue isUpdatingTargetValue();
	void disableTakeOver();
	void setAdjustValueMatcher(AbsoluteHardwareValueMatcher matcher);
	boolean canBindTo(Object target);
	HardwareBinding addBinding(HardwareBindable target);
	AbsoluteHardwareControlBinding addBindingWithRange(AbsoluteHardwarControlBindable target, double minNormalizedValue, double maxNormalizedValue);
	AbsoluteHardwareControlBinding setBindingWithRange(AbsoluteHardwarControlBindable target, double minNormalizedValue, double maxNormalizedValue);
	void clearBindings();
}
