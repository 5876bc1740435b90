package unnamed;

/** A MIDI message that came in, under the name the hardware surface uses. */
public class MidiEvent extends MidiInputEvent
{
	public MidiEvent(final int status, final int data1, final int data2)
	{
		super(status, data1, data2);
	}
}
