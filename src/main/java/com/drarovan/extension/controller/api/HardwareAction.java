// Stand-in: an action of a hardware control (a press, a release, a touch) of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface HardwareAction
{
	boolean isSupported();
	void setActionMatcher(HardwareActionMatcher matcher);
	void setPressureActionMatcher(AbsoluteHardwareValueMatcher matcher);
	boolean canBindTo(Object target);
	HardwareBinding addBinding(HardwareBindable target);
	HardwareBinding setBinding(HardwareBindable target);
	void clearBindings();
}
