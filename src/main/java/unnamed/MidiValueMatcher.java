package unnamed;

/** An absolute matcher that takes its value from MIDI. */
public interface MidiValueMatcher
{
	MidiBinding getMidiBinding();
}
