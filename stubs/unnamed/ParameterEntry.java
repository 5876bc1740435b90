// Stand-in: an entry of the inspector's parameter list.
package unnamed;

public class ParameterEntry
{
	public ParameterEntry(final String name)
	{
		this.name = name;
	}

	final String name;
}
