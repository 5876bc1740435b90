/*
 * Holds inclusive lower and upper bounds for a MIDI status byte and for each data byte, and
 * accepts an event only when all three values fall within their bounds.
 */
package unnamed;

/** The MIDI messages a matcher takes: a range for the status and for each data byte. */
public class MidiMessagePattern
{
	public MidiMessagePattern(final int statusMin, final int statusMax, final int data1Min, final int data1Max, final int data2Min,
		final int data2Max)
	{
		mStatusMin = statusMin;
		mStatusMax = statusMax;
		mData1Min = data1Min;
		mData1Max = data1Max;
		mData2Min = data2Min;
		mData2Max = data2Max;
	}

	public boolean matches(final MidiInputEvent event)
	{
		// For example, status 144 to 159, data1 60 to 60 and data2 1 to 127 accepts status 147,
		// data1 60, data2 100; any pair whose min exceeds its max matches nothing.
		return event.getStatus() >= mStatusMin && event.getStatus() <= mStatusMax && event.getData1() >= mData1Min
			&& event.getData1() <= mData1Max && event.getData2() >= mData2Min && event.getData2() <= mData2Max;
	}

	public int getStatusMin()
	{
		return mStatusMin;
	}

	public int getStatusMax()
	{
		return mStatusMax;
	}

	public int getData1Min()
	{
		return mData1Min;
	}

	public int getData1Max()
	{
		return mData1Max;
	}

	public int getData2Min()
	{
		return mData2Min;
	}

	public int getData2Max()
	{
		return mData2Max;
	}

	private final int mStatusMin;
	private final int mStatusMax;
	private final int mData1Min;
	private final int mData1Max;
	private final int mData2Min;
	private final int mData2Max;
}
