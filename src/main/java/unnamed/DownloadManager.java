package unnamed;

/** Gives its downloads their task queue and progress owner; a finished download leaves the queue. */
public class DownloadManager
{
	public DownloadManager(final TaskQueue queue, final Object progressOwner)
	{
		this.queue = queue;
		this.progressOwner = progressOwner;
	}

	public TaskQueue getTaskQueue()
	{
		return queue;
	}

	public Object getProgressOwner()
	{
		return progressOwner;
	}

	public void taskFinished(final BackgroundTask task)
	{
		queue.remove(task);
	}

	private final TaskQueue queue;
	private final Object progressOwner;
}
