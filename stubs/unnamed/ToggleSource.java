// Stand-in: an on/off modulation source.
package unnamed;

public class ToggleSource extends ModulationSource
{
	public ToggleSource(final String name)
	{
		super(name);
	}
}
