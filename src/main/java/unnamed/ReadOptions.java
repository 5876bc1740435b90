package unnamed;

/** How a file is opened for reading: from which offset, and whether buffered. */
public final class ReadOptions
{
	public void setOffset(final long offset)
	{
		this.offset = offset;
	}

	public long getOffset()
	{
		return offset;
	}

	public void setBuffered(final boolean buffered)
	{
		this.buffered = buffered;
	}

	/** The opposite of {@link #setBuffered}: a direct stream is not buffered. */
	public void setDirect(final boolean direct)
	{
		setBuffered(!direct);
	}

	public boolean isBuffered()
	{
		return buffered;
	}

	private long offset;
	private boolean buffered = true;
}
