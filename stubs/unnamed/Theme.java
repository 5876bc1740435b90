// Stand-in: the GUI toolkit's theme: its colours, its style set and its style sheets ("Default").
package unnamed;

public class Theme
{
	public ThemeColor getPanelColor()
	{
		return panelColor;
	}

	public ThemeColor getTextColor()
	{
		return textColor;
	}

	public ThemeColor getOutlineColor()
	{
		return outlineColor;
	}

	public StyleSet getStyleSet()
	{
		return styleSet;
	}

	public IStyleSheets getStyleSheets()
	{
		return styleSheets;
	}

	private final ThemeColor panelColor = new ThemeColor(RgbColor.fromRgb(60, 60, 64));
	private final ThemeColor textColor = new ThemeColor(RgbColor.fromRgb(230, 230, 230));
	private final ThemeColor outlineColor = new ThemeColor(RgbColor.fromRgb(20, 20, 20));
	private final StyleSet styleSet = new StyleSet();
	private final IStyleSheets styleSheets = new IStyleSheets();
}
