// Stand-in: a note lane of a drum machine in the document model, with its id and name. lookup
// finds the object of the asked type among those the lane belongs to (its document, its colour
// holder).
package unnamed;

public class NoteLaneTarget
{
	public NoteLaneTarget(final int laneId, final String name, final Object... context)
	{
		mLaneId = laneId;
		mNameItem = new Attribute(name);
		mContext = context;
	}

	public int getLaneId()
	{
		return mLaneId;
	}

	public Attribute getNameItem()
	{
		return mNameItem;
	}

	public <T> T lookup(final Class<T> type)
	{
		for (final Object object : mContext)
		{
			if (type.isInstance(object))
				return type.cast(object);
		}
		return null;
	}

	private final int mLaneId;
	private final Attribute mNameItem;
	private final Object[] mContext;
}
