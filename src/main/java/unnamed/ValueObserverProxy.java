package unnamed;

/**
 * Watches one kind of document object for an owning proxy and reports it to an extension's
 * callback through the dispatcher. The owner connects it to each object of
 * {@link #getObjectClass()} that it is connected to.
 */
public abstract class ValueObserverProxy<T>
{
	protected ValueObserverProxy(final ProxyDispatcher dispatcher, final Object callback)
	{
		assert Assert.check(dispatcher != null && callback != null);

		mDispatcher = dispatcher;
		mCallback = callback;
	}

	public abstract void connectTo(T object);

	public abstract void disconnectFrom(T object);

	public abstract Class<?> getObjectClass();

	protected void queueCallback(final Runnable runnable)
	{
		mDispatcher.queueCallback(runnable);
	}

	private final ProxyDispatcher mDispatcher;
	protected final Object mCallback;
}
