// Stand-in: the note latch of a note input in the document model. Releasing the notes drops the
// latched notes, so none stays active.
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

public class NoteLatchSource
{
	public NoteLatchSource(final Document document)
	{
		mDocument = document;
	}

	public Document getDocument()
	{
		return mDocument;
	}

	public Attribute isEnabled()
	{
		return mIsEnabled;
	}

	public Attribute mode()
	{
		return mMode;
	}

	public Attribute mono()
	{
		return mMono;
	}

	public Attribute velocityThreshold()
	{
		return mVelocityThreshold;
	}

	public Attribute activeNotes()
	{
		return mActiveNotes;
	}

	public void releaseNotes()
	{
		mActiveNotes.setValue(0);
	}

	private final Document mDocument;
	private final Attribute mIsEnabled = new Attribute(false);
	private final Attribute mMode = new Attribute(NoteLatchMode.CHORD);
	private final Attribute mMono = new Attribute(false);
	private final Attribute mVelocityThreshold = new Attribute(64);
	private final Attribute mActiveNotes = new Attribute(0);
}
