// Stand-in: what an absolute hardware control can be bound to of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface AbsoluteHardwarControlBindable extends HardwareBindable
{
	default AbsoluteHardwareControlBinding addBinding(final AbsoluteHardwareControl hardwareControl)
	{
		return addBindingWithRange(hardwareControl, 0, 1);
	}

	AbsoluteHardwareControlBinding addBindingWithRange(AbsoluteHardwareControl hardwareControl, double minNormalizedValue, double maxNormalizedValue);
}
