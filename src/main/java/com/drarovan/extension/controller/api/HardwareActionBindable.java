// Stand-in: what a hardware action can be bound to of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface HardwareActionBindable extends HardwareBindable
{
	HardwareActionBinding addBinding(HardwareAction action);
}
