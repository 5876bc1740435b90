/*
 * Exposes the bounds of MidiMessagePattern under min-first names; the constructor passes its six
 * bounds through in the same order, and each getter returns the matching pattern getter's value.
 */
package unnamed;

/** A MIDI message pattern under the names the controls read it by. */
public class MidiRange extends MidiMessagePattern
{
	public MidiRange(final int minStatus, final int maxStatus, final int minData1, final int maxData1, final int minData2,
		final int maxData2)
	{
		super(minStatus, maxStatus, minData1, maxData1, minData2, maxData2);
	}

	public int getMinStatus()
	{
		return getStatusMin();
	}

	public int getMaxStatus()
	{
		return getStatusMax();
	}

	public int getMinData1()
	{
		return getData1Min();
	}

	public int getMaxData1()
	{
		return getData1Max();
	}

	public int getMinData2()
	{
		return getData2Min();
	}

	public int getMaxData2()
	{
		return getData2Max();
	}
}
