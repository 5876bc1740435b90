// Stand-in: the GUI toolkit's size rule "fill the room there is" along one axis.
package unnamed;

public class FillSize extends SizeRule
{
	public static FillSize create()
	{
		return new FillSize();
	}

	@Override
	long preferred(final long natural)
	{
		return natural;
	}

	@Override
	Segment segment(final long natural, final float weight)
	{
		return new Segment(0, Long.MAX_VALUE, 1, 0);
	}
}
