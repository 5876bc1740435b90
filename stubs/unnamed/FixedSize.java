// Stand-in: the GUI toolkit's fixed size along one axis.
package unnamed;

public class FixedSize extends SizeRule
{
	public FixedSize(final long size)
	{
		this.size = size;
	}

	@Override
	long preferred(final long natural)
	{
		return size;
	}

	@Override
	Segment segment(final long natural, final float weight)
	{
		return new Segment(size, size, weight, 0);
	}

	private final long size;
}
