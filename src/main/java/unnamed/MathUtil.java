/*
 * Clamps a double or an int into the closed range from min to max.
 */
package unnamed;

/** Number helpers. */
public final class MathUtil
{
	public static double clampDouble(final double value, final double min, final double max)
	{
		// When min exceeds max the result is always min.
		return Math.max(min, Math.min(max, value));
	}

	public static int clampInt(final int value, final int min, final int max)
	{
		return Math.max(min, Math.min(max, value));
	}
}
