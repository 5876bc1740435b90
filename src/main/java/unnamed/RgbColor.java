/*
 * Opaque colour whose alpha is fixed at 1. fromRgb divides each 8-bit channel by 255, so 128
 * becomes about 0.502.
 */
package unnamed;

/** An opaque colour, made from 8-bit channels. */
public class RgbColor extends RgbaColor
{
	public static final RgbColor DEFAULT = fromRgb(128, 128, 128);

	public static RgbColor fromRgb(final int red, final int green, final int blue)
	{
		return new RgbColor(red / 255f, green / 255f, blue / 255f);
	}

	public RgbColor(final float red, final float green, final float blue)
	{
		super(red, green, blue, 1);
	}
}
