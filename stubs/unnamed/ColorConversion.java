// Stand-in: turns a colour of the extension API into the GUI toolkit's colour.
package unnamed;

import com.drarovan.extension.api.Color;

public final class ColorConversion
{
	public static RgbaColor toColorValue(final Color color)
	{
		return new RgbaColor((float) color.getRed(), (float) color.getGreen(), (float) color.getBlue(), (float) color.getAlpha());
	}
}
