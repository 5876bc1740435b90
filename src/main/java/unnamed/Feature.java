package unnamed;

/** A named field, part or list of a model type, which handles and events refer to. */
public class Feature
{
	public Feature(final String name)
	{
		this.name = name;
	}

	@Override
	public String toString()
	{
		return name;
	}

	private final String name;
}
