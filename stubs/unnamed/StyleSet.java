// Stand-in: the GUI toolkit's set of styles of a theme, with its fill and text colour styles.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class StyleSet
{
	public Style createStyle(final String name)
	{
		final Style style = new Style(name, new ThemeColor(RgbColor.fromRgb(40, 40, 44)),
			new ThemeColor(RgbColor.fromRgb(230, 230, 230)));
		styles.put(name, style);
		return style;
	}

	public ColorStyle getFill()
	{
		return fill;
	}

	public ColorStyle getText()
	{
		return text;
	}

	private final Map<String, Style> styles = new LinkedHashMap<>();
	private final ColorStyle fill = new ColorStyle();
	private final ColorStyle text = new ColorStyle();
}
