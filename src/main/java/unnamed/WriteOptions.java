package unnamed;

/** How a file is opened for writing: appending, creating a missing file, atomically replacing it. */
public final class WriteOptions
{
	public void setAppend(final boolean append)
	{
		this.append = append;
	}

	public boolean isAppend()
	{
		return append;
	}

	public void setCreate(final boolean create)
	{
		this.create = create;
	}

	public boolean isCreate()
	{
		return create;
	}

	public void setAtomic(final boolean atomic)
	{
		this.atomic = atomic;
	}

	public boolean isAtomic()
	{
		return atomic;
	}

	private boolean append;
	private boolean create = true;
	private boolean atomic;
}
