// Stand-in: an element of a hardware surface that shows state on the hardware of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface HardwareOutputElement extends HardwareElement
{
	/** Sets what sends the element's state to the hardware when it has changed. */
	void onUpdateHardware(Runnable sendValueToHardware);
}
