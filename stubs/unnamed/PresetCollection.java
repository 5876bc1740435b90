// Stand-in: the presets that the preset browser found, an observable list.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PresetCollection implements ObservableList<Preset>
{
	public long size()
	{
		return mPresets.size();
	}

	@Override
	public Preset get(final int index)
	{
		return mPresets.get(index);
	}

	public void add(final Preset preset)
	{
		mPresets.add(preset);
		for (final ListObserverAdapter<Preset> observer : new ArrayList<>(mObservers))
			observer.insertedItems(this, mPresets.size() - 1, 1);
	}

	public void addListObserver(final ListObserverAdapter<Preset> observer)
	{
		mObservers.add(observer);
		observer.addedAsListenerTo(this);
	}

	public void removeListObserver(final ListObserverAdapter<Preset> observer)
	{
		observer.aboutToRemoveAsListenerFrom(this);
		mObservers.remove(observer);
	}

	private final List<Preset> mPresets = new ArrayList<>();
	private final List<ListObserverAdapter<Preset>> mObservers = new ArrayList<>();
}
