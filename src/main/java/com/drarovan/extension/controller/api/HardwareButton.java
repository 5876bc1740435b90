// Stand-in: a button of a hardware surface of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface HardwareButton extends HardwareControl
{
	HardwareAction pressedAction();
	HardwareAction releasedAction();
	BooleanValue isPressed();
	void setAftertouchControl(AbsoluteHardwareControl control);
	void setRoundedCornerRadius(double radiusInMM);
}
