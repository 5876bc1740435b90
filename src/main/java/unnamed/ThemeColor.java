package unnamed;

/** A colour of a theme; a view resolves it to the colour it paints with. */
public class ThemeColor
{
	public ThemeColor(final RgbaColor color)
	{
		this.color = color;
	}

	public RgbaColor resolve(final Object view)
	{
		return color;
	}

	private final RgbaColor color;
}
