package unnamed;

/** The names of the values of an index, in order. */
public final class NameTable
{
	public NameTable(final String... names)
	{
		this.names = names;
	}

	public String nameOf(final int index)
	{
		return names[index];
	}

	private final String[] names;
}
