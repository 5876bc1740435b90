package unnamed;

/** The number helpers under the name the hardware actions use. */
public final class MathUtils
{
	public static int clamp(final int value, final int min, final int max)
	{
		return MathUtil.clampInt(value, min, max);
	}
}
