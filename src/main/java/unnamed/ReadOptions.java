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

	/** The same flag as {@link #setBuffered}: VirtualFile passes whether buffering is allowed. */
	public void setDirect(final boolean allowBuffered)
	{
		setBuffered(allowBuffered);
	}

	public boolean isBuffered()
	{
		return buffered;
	}

	private long offset;
	private boolean buffered = true;
}
