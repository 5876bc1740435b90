// Stand-in: a modulation source from a chain.
package unnamed;

public class ChainSource extends ModulationSource
{
	public ChainSource(final String name)
	{
		super(name);
	}
}
