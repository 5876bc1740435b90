package unnamed;

import com.drarovan.extension.controller.api.HardwareActionMatcher;
import com.drarovan.flt.control_surface.proxy.MidiInPort;

/** Matches the input that performs an action. It matches once an action has taken it into use. */
public abstract class HardwareActionMatcherBase extends HardwareMatcherBase
	implements HardwareActionMatcher, ActionMatcher, TouchActionMatcher
{
	public boolean matches(final MidiInPort port, final MidiInputEvent event)
	{
		return mActive && match(port, event);
	}

	protected abstract boolean match(MidiInPort port, MidiInputEvent event);

	@Override
	public void attach(final HardwareControlTarget target, final boolean begin)
	{
		target.addMatcher(this, begin);
	}
}
