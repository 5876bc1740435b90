// Stand-in: the display settings of a document: the named item it shows (with observers), whether
// effect tracks are visible, and the arranger editor's selection.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DisplaySettings
{
	public Attribute isEffectTracksVisible()
	{
		return mEffectTracksVisible;
	}

	public ArrangerEditorSelection getEditorSelection()
	{
		return mEditorSelection;
	}

	public NamedItem getNamedItem()
	{
		return mNamedItem;
	}

	public void setNamedItem(final NamedItem namedItem)
	{
		mNamedItem = namedItem;
		final ObserverEvent<NamedItem> event = new ObserverEvent<>(namedItem);
		for (final ValueObserver<ObserverEvent<NamedItem>> observer : new ArrayList<>(mNameObservers))
			observer.eventOccurred(event);
	}

	public void addNameObserver(final ValueObserver<ObserverEvent<NamedItem>> observer)
	{
		mNameObservers.add(observer);
	}

	public void removeNameObserver(final ValueObserver<ObserverEvent<NamedItem>> observer)
	{
		mNameObservers.remove(observer);
	}

	private final Attribute mEffectTracksVisible = new Attribute(true);
	private final ArrangerEditorSelection mEditorSelection = new ArrangerEditorSelection();
	private NamedItem mNamedItem;
	private final List<ValueObserver<ObserverEvent<NamedItem>>> mNameObservers = new ArrayList<>();
}
