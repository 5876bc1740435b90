// Stand-in: an attribute of an object in the application's document model. It holds a value and
// tells its listeners of each change.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Attribute implements ObservableValue
{
	public Attribute(final Object value)
	{
		mValue = value;
	}

	@Override
	public Object getValue()
	{
		return mValue;
	}

	public void setValue(final Object value)
	{
		if (Objects.equals(value, mValue))
			return;
		mValue = value;
		final ObserverEvent<Object> event = new ObserverEvent<>(value);
		for (final EventObserver listener : new ArrayList<>(mListeners))
			listener.eventOccurred(event);
	}

	public boolean getBoolValue()
	{
		return Boolean.TRUE.equals(getValue());
	}

	public void setBoolValue(final boolean value)
	{
		setValue(value);
	}

	@Override
	public void addListener(final EventObserver listener)
	{
		mListeners.add(listener);
	}

	@Override
	public void removeListener(final EventObserver listener)
	{
		mListeners.remove(listener);
	}

	private Object mValue;
	private final List<EventObserver> mListeners = new ArrayList<>();
}
