/*
 * Immutable colour whose four channels are clamped to 0..1 on construction. withAlpha builds a new
 * colour and leaves this one unchanged.
 */
package unnamed;

/** A colour with red, green, blue and alpha, each from 0 to 1. */
public class RgbaColor
{
	public static final RgbaColor WHITE = new RgbaColor(1, 1, 1, 1);

	public RgbaColor(final float red, final float green, final float blue, final float alpha)
	{
		this.red = clamp(red);
		this.green = clamp(green);
		this.blue = clamp(blue);
		this.alpha = clamp(alpha);
	}

	private static float clamp(final float component)
	{
		// Clamps through double and back to float; for example 1.5 becomes 1 and -0.2 becomes 0.
		return (float) MathUtil.clampDouble(component, 0, 1);
	}

	public RgbaColor withAlpha(final float newAlpha)
	{
		// The new alpha is clamped too, because it goes through the constructor.
		return new RgbaColor(red, green, blue, newAlpha);
	}

	public float getRed()
	{
		return red;
	}

	public float getGreen()
	{
		return green;
	}

	public float getBlue()
	{
		return blue;
	}

	public float getAlpha()
	{
		return alpha;
	}

	private final float red;
	private final float green;
	private final float blue;
	private final float alpha;
}
