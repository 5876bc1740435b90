// Stand-in: an element of a hardware surface of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface HardwareElement
{
	String getId();

	void setBounds(double xInMM, double yInMM, double widthInMM, double heightInMM);
}
