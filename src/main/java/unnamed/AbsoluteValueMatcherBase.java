package unnamed;

import com.drarovan.extension.controller.api.AbsoluteHardwareValueMatcher;
import com.drarovan.flt.control_surface.proxy.MidiInPort;

/**
 * Matches the input that carries an absolute value from 0 to 1. It matches once a control has taken
 * it into use. Bound to the target of an absolute control, it shows each value it matches there.
 */
public abstract class AbsoluteValueMatcherBase extends HardwareMatcherBase
	implements AbsoluteHardwareValueMatcher, AdjustableValueMatcher, PressureActionMatcher
{
	public Double matchValue(final MidiInPort port, final MidiInputEvent event)
	{
		return mActive ? match(port, event) : null;
	}

	protected abstract Double match(MidiInPort port, MidiInputEvent event);

	@Override
	public Double matchMidi(final MidiInPort port, final MidiEvent event)
	{
		final Double value = matchValue(port, event);
		if (value != null && mTarget != null)
			mTarget.getValueProxy().setValue(value);
		return value;
	}

	@Override
	public void bind(final HardwareTarget target)
	{
		mTarget = target;
		target.addMatcher(this, true);
	}

	private HardwareTarget mTarget;
}
