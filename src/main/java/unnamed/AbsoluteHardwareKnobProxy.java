package unnamed;

import com.drarovan.extension.controller.api.AbsoluteHardwareKnob;

/** An absolute knob of a hardware surface. */
public class AbsoluteHardwareKnobProxy extends AbsoluteHardwareControlAdapter implements AbsoluteHardwareKnob
{
	public AbsoluteHardwareKnobProxy(final ProxyHardwareSurface surface, final String id)
	{
		super(surface, id);
	}
}
