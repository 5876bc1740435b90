package unnamed;

/** Matches MIDI messages against a range; the controls know it as a filter or an event matcher. */
public class MidiMessageMatcher
{
	public MidiMessageMatcher(final MidiRange range)
	{
		mRange = range;
	}

	public boolean matches(final MidiInputEvent event)
	{
		return mRange.matches(event);
	}

	public MidiRange getRange()
	{
		return mRange;
	}

	public MidiRange getMidiRange()
	{
		return mRange;
	}

	public MidiMessagePattern getPattern()
	{
		return mRange;
	}

	private final MidiRange mRange;
}
