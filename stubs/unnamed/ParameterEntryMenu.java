// Stand-in: the context menu of a parameter entry.
package unnamed;

public class ParameterEntryMenu
{
	public ParameterEntryMenu(final ParameterEntry entry)
	{
		this.entry = entry;
	}

	final ParameterEntry entry;
}
