package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/** Runs work later, after the current event: the event loop drains it with {@link #runPending()}. */
public final class Scheduler
{
	public static Scheduler getInstance()
	{
		return INSTANCE;
	}

	public void runLater(final Runnable runnable)
	{
		synchronized (mQueue)
		{
			mQueue.add(runnable);
		}
	}

	public void runPending()
	{
		Runnable runnable;
		while ((runnable = poll()) != null)
			runnable.run();
	}

	private Runnable poll()
	{
		synchronized (mQueue)
		{
			return mQueue.poll();
		}
	}

	private static final Scheduler INSTANCE = new Scheduler();
	private final Queue<Runnable> mQueue = new ArrayDeque<>();
}
