package unnamed;

/** A closed range of values. */
public class ValueRange
{
	public ValueRange(final double min, final double max)
	{
		assert Checks.check(min < max);
		this.min = min;
		this.max = max;
	}

	public double getMin()
	{
		return min;
	}

	public double getMax()
	{
		return max;
	}

	/** The value's place in the range, 0 at the minimum and 1 at the maximum. */
	public double toNormalized(final double value)
	{
		return (value - min) / (max - min);
	}

	private final double min;
	private final double max;
}
