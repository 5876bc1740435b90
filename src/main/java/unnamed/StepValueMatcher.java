/*
 * Turns a MIDI event on its source's link into a fraction of a full turn.
 */
package unnamed;

import com.drarovan.base.sound.ValueEncoder;
import com.drarovan.flt.control_surface.proxy.MidiInPort;

/** Reads a signed step count from MIDI; stepCount steps make a full turn. */
public class StepValueMatcher extends RelativeValueMatcher
{
	public StepValueMatcher(final BitValueSource source, final int stepCount, final ValueEncoder encoder)
	{
		mSource = source;
		mStepCount = stepCount;
		mEncoder = encoder;
	}

	public ValueSource getValueSource()
	{
		return mSource;
	}

	public int getStepCount()
	{
		return mStepCount;
	}

	public ValueEncoder getEncoder()
	{
		return mEncoder;
	}

	@Override
	protected Double matchIncrement(final MidiInPort port, final MidiEvent event)
	{
		// Null here means the event is not from this source's link, so it is not matched.
		if (!mSource.getLink().matches(port, event))
			return null;
		// The encoder decodes getData2 at the source's bit width; zero steps returns null, so no
		// movement is reported, and 3 steps with stepCount 24 give 0.125.
		final int steps = mEncoder.decode(event.getData2(), mSource.getBitCount());
		return steps == 0 ? null : steps / (double) mStepCount;
	}

	private final BitValueSource mSource;
	private final int mStepCount;
	private final ValueEncoder mEncoder;
}
