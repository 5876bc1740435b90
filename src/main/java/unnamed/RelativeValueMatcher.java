package unnamed;

import com.drarovan.extension.controller.api.RelativeHardwareValueMatcher;
import com.drarovan.flt.control_surface.proxy.MidiInPort;

/** Matches the input that turns a relative control. It matches once a control has taken it into use. */
public abstract class RelativeValueMatcher implements RelativeHardwareValueMatcher
{
	public void activate()
	{
		mActive = true;
	}

	public void setTarget(final RelativeControlTarget target)
	{
		target.addMatcher(this, true);
	}

	/** The increment, a full turn being 1, or null when the message is not this matcher's. */
	public Double match(final MidiInPort port, final MidiEvent event)
	{
		return mActive ? matchIncrement(port, event) : null;
	}

	protected abstract Double matchIncrement(MidiInPort port, MidiEvent event);

	private boolean mActive;
}
