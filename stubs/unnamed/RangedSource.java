// Stand-in: a modulation source with a range of values.
package unnamed;

public class RangedSource extends ModulationSource
{
	public RangedSource(final String name, final ValueRange range)
	{
		super(name);
		this.range = range;
	}

	public ValueRange getRange()
	{
		return range;
	}

	private final ValueRange range;
}
