package unnamed;

/** Arithmetic on sizes and positions held as longs. */
public final class LongMath
{
	public static long clamp(final long value, final long min, final long max)
	{
		return Math.max(min, Math.min(max, value));
	}

	/** The sum, held at Long.MAX_VALUE or Long.MIN_VALUE where it would overflow. */
	public static long add(final long a, final long b)
	{
		final long sum = a + b;
		if (((a ^ sum) & (b ^ sum)) < 0)
			return a < 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
		return sum;
	}
}
