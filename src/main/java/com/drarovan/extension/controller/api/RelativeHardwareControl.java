// Stand-in: a relative hardware control of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

/**
 * Each binding method returns a RelativeHardwareControlBinding, and every add form has a set form
 * that takes the same arguments.
 */
public interface RelativeHardwareControl extends HardwareControl
{
	/**
	 * Takes any Object, so it can be asked about a target before one of the typed binding methods
	 * is called.
	 */
	boolean canBindTo(Object target);
	HardwareBinding addBinding(HardwareBindable target);
	/**
	 * A SettableRangedValue is a RelativeHardwarControlBindable, so it can be passed here; its own
	 * addBindingWithSensitivity spans the range 0 to 1.
	 */
	RelativeHardwareControlBinding addBindingWithSensitivity(RelativeHardwarControlBindable target, double sensitivity);
	RelativeHardwareControlBinding setBindingWithSensitivity(RelativeHardwarControlBindable target, double sensitivity);
	/**
	 * The bounds are normalized values, as their names say, and the target must be a
	 * SettableRangedValue.
	 */
	RelativeHardwareControlBinding addBindingWithRange(SettableRangedValue target, double minNormalizedValue, double maxNormalizedValue);
	RelativeHardwareControlBinding setBindingWithRange(SettableRangedValue target, double minNormalizedValue, double maxNormalizedValue);
	RelativeHardwareControlBinding addBindingWithRangeAndSensitivity(SettableRangedValue target, double minNormalizedValue, double maxNormalizedValue, double sensitivity);
	RelativeHardwareControlBinding setBindingWithRangeAndSensitivity(SettableRangedValue target, double minNormalizedValue, double maxNormalizedValue, double sensitivity);
	void setSensitivity(double sensitivity);
	void setAdjustValueMatcher(RelativeHardwareValueMatcher matcher);
	double getStepSize();
	void setStepSize(double stepSize);
	void clearBindings();
}
