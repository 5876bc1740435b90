package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of one field or list of one object, in the order they were added. A value change
 * goes to {@link FieldListener}s, an event to {@link EventListener}s and a list change to
 * {@link ListListener}s. ChangeTracker, ListChangeTracker and IntValueListenerList are other names
 * of it.
 */
public class ListenerList
{
	public void addListener(final Object listener)
	{
		listeners.add(listener);
	}

	public void removeListener(final Object listener)
	{
		listeners.remove(listener);
	}

	public int getListenerCount()
	{
		return listeners.size();
	}

	public boolean isEmpty()
	{
		return listeners.isEmpty();
	}

	public void fireValueChanged(final Object source, final Object newValue, final Object oldValue)
	{
		for (final Object listener : List.copyOf(listeners))
			((FieldListener) listener).fieldChanged(source, oldValue, newValue);
	}

	public void fireEvent(final Object event)
	{
		for (final Object listener : List.copyOf(listeners))
			((EventListener) listener).eventOccurred(event);
	}

	public void fireAdded(final Object source, final int index, final int count)
	{
		for (final Object listener : List.copyOf(listeners))
			((ListListener) listener).itemsAdded(source, index, count);
	}

	public void fireRemoved(final Object source, final int index, final int count)
	{
		for (final Object listener : List.copyOf(listeners))
			((ListListener) listener).itemsRemoved(source, index, count);
	}

	private final List<Object> listeners = new ArrayList<>();
}
