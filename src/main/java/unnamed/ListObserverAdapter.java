package unnamed;

/**
 * Observer of an {@link ObservableList}. Inserted and removed ranges are handed on item by item to
 * {@link #insertedItem} and {@link #aboutToRemoveItem}; everything else does nothing unless a
 * subclass overrides it.
 */
public abstract class ListObserverAdapter<T>
{
	public void addedAsListenerTo(final ObservableList<T> list)
	{
	}

	public void aboutToRemoveAsListenerFrom(final ObservableList<T> list)
	{
	}

	public void insertedItems(final ObservableList<T> list, final int index, final int count)
	{
		for (int i = index; i < index + count; ++i)
			insertedItem(list, list.get(i), i);
	}

	public void changedItems(final ObservableList<T> list, final int index, final int count)
	{
	}

	public void aboutToRemoveItems(final ObservableList<T> list, final int index, final int count)
	{
		for (int i = index; i < index + count; ++i)
			aboutToRemoveItem(list, list.get(i), i);
	}

	protected void insertedItem(final ObservableList<T> list, final T item, final int index)
	{
	}

	protected void aboutToRemoveItem(final ObservableList<T> list, final T item, final int index)
	{
	}
}
