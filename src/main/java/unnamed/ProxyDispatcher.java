package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The control surface's queue of callbacks to an extension: proxies queue them as the document
 * changes, and the extension's thread runs them in order with {@link #flushCallbacks()}.
 */
public class ProxyDispatcher
{
	public void queueCallback(final Runnable callback)
	{
		synchronized (mCallbacks)
		{
			mCallbacks.add(callback);
		}
	}

	public void flushCallbacks()
	{
		Runnable callback;
		while ((callback = poll()) != null)
			callback.run();
	}

	private Runnable poll()
	{
		synchronized (mCallbacks)
		{
			return mCallbacks.poll();
		}
	}

	private final Queue<Runnable> mCallbacks = new ArrayDeque<>();
}
