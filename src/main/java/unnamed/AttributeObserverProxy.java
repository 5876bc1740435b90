package unnamed;

import com.drarovan.extension.callback.BooleanValueChangedCallback;

/**
 * Reports a boolean attribute of the observed object to a {@link BooleanValueChangedCallback}: its
 * value on connection and on each change, and false once disconnected.
 */
public abstract class AttributeObserverProxy<T> extends ValueObserverProxy<T>
{
	protected AttributeObserverProxy(final ProxyDispatcher dispatcher, final BooleanValueChangedCallback callback)
	{
		super(dispatcher, callback);
	}

	protected abstract Attribute getAttribute(T object);

	@Override
	public void connectTo(final T object)
	{
		mAttribute = getAttribute(object);
		mAttribute.addListener(mListener);
		sendValue(mAttribute.getBoolValue());
	}

	@Override
	public void disconnectFrom(final T object)
	{
		mAttribute.removeListener(mListener);
		mAttribute = null;
		sendValue(false);
	}

	private void sendValue(final boolean value)
	{
		queueCallback(() -> ((BooleanValueChangedCallback) mCallback).valueChanged(value));
	}

	private Attribute mAttribute;
	private final EventObserver mListener = event -> sendValue(mAttribute.getBoolValue());
}
