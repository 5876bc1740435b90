package unnamed;

import com.drarovan.ramona.core.ListEventSource;

/** The listeners of a list of a node: a ListenerList, whose listeners are added for the list's source. */
public class ListChangeTracker extends ListenerList
{
	public void addListener(final ListEventSource source, final ListListener listener)
	{
		addListener(listener);
	}

	public void removeListener(final ListEventSource source, final ListListener listener)
	{
		removeListener(listener);
	}
}
