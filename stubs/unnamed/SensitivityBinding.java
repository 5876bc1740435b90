// Stand-in: the binding of a relative hardware control to a value it adjusts, with a sensitivity.
package unnamed;

import com.drarovan.extension.controller.api.RelativeHardwareControlBinding;

public class SensitivityBinding implements RelativeHardwareControlBinding
{
	public SensitivityBinding(final RelativeControlElement control, final RelativeAdjustable adjustable, final double sensitivity)
	{
		this.control = control;
		this.adjustable = adjustable;
		this.sensitivity = sensitivity;
	}

	final RelativeControlElement control;
	final RelativeAdjustable adjustable;
	final double sensitivity;
}
