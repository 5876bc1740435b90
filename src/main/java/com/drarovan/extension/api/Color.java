// Stand-in: a colour of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.api;

/**
 * An immutable RGBA colour with double components. The constructor is private, so these two
 * factories are the only way to build one, and both set alpha to 1.
 */
public final class Color
{
	public static Color whiteColor()
	{
		return new Color(1, 1, 1, 1);
	}

	/**
	 * The components are stored as given, with no range check.
	 */
	public static Color fromRGB(final double red, final double green, final double blue)
	{
		return new Color(red, green, blue, 1);
	}

	private Color(final double red, final double green, final double blue, final double alpha)
	{
		mRed = red;
		mGreen = green;
		mBlue = blue;
		mAlpha = alpha;
	}

	public double getRed()
	{
		return mRed;
	}

	public double getGreen()
	{
		return mGreen;
	}

	public double getBlue()
	{
		return mBlue;
	}

	public double getAlpha()
	{
		return mAlpha;
	}

	private final double mRed;
	private final double mGreen;
	private final double mBlue;
	private final double mAlpha;
}
