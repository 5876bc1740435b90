package unnamed;

import com.drarovan.flt.control_surface.proxy.MidiInPort;

/** The MIDI link of a value source. */
public class ValueSourceLink extends MidiBinding
{
	public ValueSourceLink(final MidiInPort port, final MidiRange range)
	{
		super(port, range);
	}
}
