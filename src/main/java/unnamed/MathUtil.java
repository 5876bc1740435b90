package unnamed;

/** Clamps of plain numbers. */
public final class MathUtil
{
	public static double clampDouble(final double value, final double min, final double max)
	{
		return Math.max(min, Math.min(max, value));
	}
}
