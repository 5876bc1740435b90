package unnamed;

import com.drarovan.flt.control_surface.proxy.MidiInPort;

/** Where a matcher takes its MIDI from: a port and the messages it matches there. */
public class MidiBinding
{
	public MidiBinding(final MidiInPort port, final MidiRange range)
	{
		mPort = port;
		mMatcher = new MidiMessageMatcher(range);
	}

	public boolean matches(final MidiInPort port, final MidiInputEvent event)
	{
		return port == mPort && mMatcher.matches(event);
	}

	public MidiInPort getPort()
	{
		return mPort;
	}

	public MidiMessageMatcher getFilter()
	{
		return mMatcher;
	}

	public MidiMessageMatcher getEventMatcher()
	{
		return mMatcher;
	}

	public MidiMessageMatcher getMessageMatcher()
	{
		return mMatcher;
	}

	private final MidiInPort mPort;
	private final MidiMessageMatcher mMatcher;
}
