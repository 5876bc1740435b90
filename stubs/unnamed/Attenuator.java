// Stand-in: a modulation source that scales another within its range.
package unnamed;

public class Attenuator extends RangedSource
{
	public Attenuator(final String name, final ValueRange range)
	{
		super(name, range);
	}
}
