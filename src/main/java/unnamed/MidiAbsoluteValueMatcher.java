package unnamed;

import com.drarovan.flt.control_surface.proxy.MidiInPort;

/**
 * Takes an absolute value from MIDI: from data2 scaled over its range, or from both data bytes of a
 * pitch bend as 14 bits.
 */
public class MidiAbsoluteValueMatcher extends AbsoluteValueMatcherBase implements MidiValueMatcher
{
	public MidiAbsoluteValueMatcher(final MidiBinding source)
	{
		mSource = source;
	}

	@Override
	public MidiBinding getMidiBinding()
	{
		return mSource;
	}

	public MidiInPort getMidiIn()
	{
		return mSource.getPort();
	}

	@Override
	protected Double match(final MidiInPort port, final MidiInputEvent event)
	{
		if (!mSource.matches(port, event))
			return null;
		if ((event.getStatus() & 0xF0) == 0xE0)
			return ((event.getData2() << 7) | event.getData1()) / (double) 0x3FFF;
		final MidiRange range = mSource.getFilter().getRange();
		final int span = range.getMaxData2() - range.getMinData2();
		return span == 0 ? 1.0 : (event.getData2() - range.getMinData2()) / (double) span;
	}

	private final MidiBinding mSource;
}
