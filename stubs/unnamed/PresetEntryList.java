// Stand-in: a filter list of the preset browser (categories or creators): a default entry, the
// entries found, and observers that hear of each new list.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PresetEntryList
{
	public PresetEntryList(final PresetEntry defaultEntry)
	{
		mDefault = defaultEntry;
	}

	public PresetEntry getDefault()
	{
		return mDefault;
	}

	public List<? extends PresetEntry> getItems()
	{
		return mItems;
	}

	public void setItems(final List<? extends PresetEntry> items)
	{
		mItems = List.copyOf(items);
		final ObserverEvent event = new ObserverEvent<>(this);
		for (final ValueObserver<ObserverEvent> observer : new ArrayList<>(mObservers))
			observer.eventOccurred(event);
	}

	public void addObserver(final ValueObserver<ObserverEvent> observer)
	{
		mObservers.add(observer);
	}

	public void removeObserver(final ValueObserver<ObserverEvent> observer)
	{
		mObservers.remove(observer);
	}

	private final PresetEntry mDefault;
	private List<? extends PresetEntry> mItems = List.of();
	private final List<ValueObserver<ObserverEvent>> mObservers = new ArrayList<>();
}
