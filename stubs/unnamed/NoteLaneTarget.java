// Stand-in: a note lane of a drum machine in the document model. lookup finds the object of the
// asked type among those the lane belongs to (its document, its colour holder).
package unnamed;

public class NoteLaneTarget
{
	public NoteLaneTarget(final int laneId, final Object... context)
	{
		mLaneId = laneId;
		mContext = context;
	}

	public int getLaneId()
	{
		return mLaneId;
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
	private final Object[] mContext;
}
