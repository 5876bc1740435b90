/*
 * Matches MIDI by delegating to one MidiBinding, which takes an event only from its own port and
 * only when it fits the binding's range.
 */
package unnamed;

import com.drarovan.flt.control_surface.proxy.MidiInPort;

/** Matches the MIDI messages that perform an action. */
public class MidiActionMatcher extends HardwareActionMatcherBase
{
	public MidiActionMatcher(final MidiBinding source)
	{
		mSource = source;
	}

	public MidiMessageMatcher getMessageMatcher()
	{
		return mSource.getMessageMatcher();
	}

	public MidiInPort getMidiIn()
	{
		return mSource.getPort();
	}

	@Override
	protected boolean match(final MidiInPort port, final MidiInputEvent event)
	{
		return mSource.matches(port, event);
	}

	private final MidiBinding mSource;
}
