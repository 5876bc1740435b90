package unnamed;

/** A MIDI message that came in: its status and two data bytes. */
public class MidiInputEvent
{
	public MidiInputEvent(final int status, final int data1, final int data2)
	{
		mStatus = status;
		mData1 = data1;
		mData2 = data2;
	}

	public int getStatus()
	{
		return mStatus;
	}

	public int getData1()
	{
		return mData1;
	}

	public int getData2()
	{
		return mData2;
	}

	private final int mStatus;
	private final int mData1;
	private final int mData2;
}
