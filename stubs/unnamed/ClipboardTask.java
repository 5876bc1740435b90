// Stand-in: a task of the application's clipboard, run by its owner's sample loader.
package unnamed;

public abstract class ClipboardTask
{
	protected ClipboardTask(final SampleLoader owner)
	{
		this.owner = owner;
	}

	protected SampleLoader getExecutor()
	{
		return owner;
	}

	public abstract void execute();

	public abstract void finish();

	private final SampleLoader owner;
}
