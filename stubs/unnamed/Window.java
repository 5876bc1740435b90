// Stand-in: the application window a view is shown in, with its style.
package unnamed;

public class Window
{
	public Style getStyle()
	{
		return style;
	}

	private final Style style = new Style("Window", new ThemeColor(RgbColor.fromRgb(34, 34, 38)),
		new ThemeColor(RgbColor.fromRgb(230, 230, 230)));
}
