// Stand-in: clipboard content of the application that samples are pasted from.
package unnamed;

public class ClipboardSource
{
	public ClipboardSource(final SampleLoader owner)
	{
		this.owner = owner;
	}

	public SampleLoader getOwner()
	{
		return owner;
	}

	public void close()
	{
		closed = true;
	}

	public boolean isClosed()
	{
		return closed;
	}

	private final SampleLoader owner;
	private boolean closed;
}
