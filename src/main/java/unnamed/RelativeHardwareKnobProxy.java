/*
 * An endless knob proxy on a hardware surface whose bindings target RelativeControlTarget; its
 * other behaviour comes from AbstractRelativeControl.
 */
package unnamed;

import com.drarovan.extension.controller.api.RelativeHardwareKnob;

/** An endless knob of a hardware surface. */
public class RelativeHardwareKnobProxy extends AbstractRelativeControl implements RelativeHardwareKnob, RelativeControlElement
{
	public RelativeHardwareKnobProxy(final ProxyHardwareSurface surface, final String id)
	{
		super(surface, id);
	}

	@Override
	public Class getTargetType()
	{
		return RelativeControlTarget.class;
	}
}
