// Stand-in: the arpeggiator of a note input in the document model, with the number of notes it holds.
package unnamed;

import com.drarovan.flt.document.core.iface.ProjectDocument;

public class ArpeggiatorTarget
{
	public ArpeggiatorTarget(final ProjectDocument document)
	{
		mDocument = document;
	}

	public ProjectDocument getDocument()
	{
		return mDocument;
	}

	public boolean hasDocument()
	{
		return mDocument != null;
	}

	public void releaseHeldNotes()
	{
		mHeldNotes = 0;
	}

	public Attribute isEnabled()
	{
		return mIsEnabled;
	}

	public Attribute shuffle()
	{
		return mShuffle;
	}

	public Attribute rate()
	{
		return mRate;
	}

	public Attribute gateLength()
	{
		return mGateLength;
	}

	public Attribute usePressureToVelocity()
	{
		return mUsePressureToVelocity;
	}

	public Attribute octaves()
	{
		return mOctaves;
	}

	public Attribute isFreeRunning()
	{
		return mIsFreeRunning;
	}

	public Attribute mode()
	{
		return mMode;
	}

	public int mHeldNotes;
	private final ProjectDocument mDocument;
	private final Attribute mIsEnabled = new Attribute(false);
	private final Attribute mShuffle = new Attribute(true);
	private final Attribute mRate = new Attribute(0.25);
	private final Attribute mGateLength = new Attribute(0.5);
	private final Attribute mUsePressureToVelocity = new Attribute(true);
	private final Attribute mOctaves = new Attribute(1);
	private final Attribute mIsFreeRunning = new Attribute(false);
	private final Attribute mMode = new Attribute(ArpeggiatorMode.UP);
}
