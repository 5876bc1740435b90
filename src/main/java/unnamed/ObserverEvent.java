package unnamed;

/** The event that an observed object sends to its observers: the value it now holds. */
public class ObserverEvent<T>
{
	public ObserverEvent(final T value)
	{
		mValue = value;
	}

	public T getValue()
	{
		return mValue;
	}

	private final T mValue;
}
