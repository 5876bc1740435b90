// Stand-in: the GUI toolkit's size rule "at least this much" along one axis.
package unnamed;

public class MinimumSize extends SizeRule
{
	public MinimumSize(final long minimum)
	{
		this.minimum = minimum;
	}

	@Override
	long preferred(final long natural)
	{
		return Math.max(minimum, natural);
	}

	@Override
	Segment segment(final long natural, final float weight)
	{
		return new Segment(minimum, Long.MAX_VALUE, weight, 0);
	}

	private final long minimum;
}
