// Stand-in: a task of the application's document, which its task queue runs directly or inside an
// execution context.
package unnamed;

public abstract class DocumentTask
{
	protected DocumentTask(final TaskQueue queue, final TaskRequester requester, final int deferred)
	{
		this.queue = queue;
		this.requester = requester;
		this.deferred = deferred;
	}

	public abstract boolean isEnabled();

	protected abstract void run() throws TaskException;

	protected abstract void runInContext(ExecutionContext context);

	private final TaskQueue queue;
	private final TaskRequester requester;
	private final int deferred;
}
