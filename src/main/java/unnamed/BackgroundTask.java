package unnamed;

/**
 * A task that runs apart from the user's work: it joins its task queue when made, runs on the
 * thread that calls {@link #run()} and reports its progress.
 */
public abstract class BackgroundTask
{
	protected BackgroundTask(final TaskQueue queue, final String title, final Object progressOwner)
	{
		this.queue = queue;
		this.title = title;
		queue.add(this);
	}

	public String getTitle()
	{
		return title;
	}

	protected void setHasProgress(final boolean hasProgress)
	{
		this.hasProgress = hasProgress;
	}

	public boolean hasProgress()
	{
		return hasProgress;
	}

	protected void setProgress(final double progress)
	{
		assert Checks.check(progress >= 0 && progress <= 1);
		this.progress = progress;
	}

	public double getProgress()
	{
		return progress;
	}

	public boolean isIndeterminate()
	{
		return !hasProgress;
	}

	/** A cancelled task leaves its queue. */
	public void cancel()
	{
		queue.remove(this);
	}

	public boolean isCancelable()
	{
		return false;
	}

	public boolean isModal()
	{
		return true;
	}

	protected boolean isOwnerThread()
	{
		return Thread.currentThread() == ownerThread;
	}

	public abstract void run();

	/** Called on the owner's thread after {@link #run()}. */
	protected void notifyCallbacks()
	{
	}

	private final TaskQueue queue;
	private final String title;
	private final Thread ownerThread = Thread.currentThread();
	private boolean hasProgress = true;
	private double progress;
}
