package unnamed;

/** A feature that holds a child object, which knows it as its parent property. */
public class ChildProperty extends Feature
{
	public ChildProperty(final String name)
	{
		super(name);
	}
}
