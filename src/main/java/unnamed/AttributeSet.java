package unnamed;

/** The attributes read of a file; the length is known only where it was asked for and the file has one. */
public final class AttributeSet
{
	public AttributeSet(final long length)
	{
		this.length = length;
	}

	public boolean has(final FileAttribute attribute)
	{
		return attribute == FileAttribute.LENGTH && length >= 0L;
	}

	public long getLength()
	{
		assert Assertions.check(has(FileAttribute.LENGTH));
		return length;
	}

	private final long length;
}
