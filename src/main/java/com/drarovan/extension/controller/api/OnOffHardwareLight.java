// Stand-in: a light of a hardware surface that is on or off of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface OnOffHardwareLight extends HardwareLight
{
	SettableBooleanValue isOn();
}
