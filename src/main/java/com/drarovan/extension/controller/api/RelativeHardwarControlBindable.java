// Stand-in: what a relative hardware control can be bound to of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface RelativeHardwarControlBindable extends HardwareBindable
{
	default RelativeHardwareControlBinding addBinding(final RelativeHardwareControl hardwareControl)
	{
		return addBindingWithSensitivity(hardwareControl, 1);
	}

	RelativeHardwareControlBinding addBindingWithSensitivity(RelativeHardwareControl hardwareControl, double sensitivity);
}
