// Stand-in: the base of the audio engine's atoms that wrap a payload, and its views.
package unnamed;

public abstract class PayloadAtom implements AtomView, CopyableView, RecordObject, SnapshotObject
{
	protected RawPayload payload;

	protected void initPayload(final RawPayload payload)
	{
		this.payload = payload;
	}

	protected void postInit()
	{
	}

	protected void markInitialized()
	{
		mInitialized = true;
	}

	public boolean isInitialized()
	{
		return mInitialized;
	}

	public RawPayload getRaw()
	{
		return payload;
	}

	public abstract PayloadSource getSource();

	public abstract AtomView getView();

	public abstract CopyableView copyView();

	public abstract RecordObject createRecord();

	public abstract SnapshotObject createSnapshot();

	private boolean mInitialized;
}
