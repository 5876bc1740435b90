// Stand-in: a named style of the GUI toolkit with its background and foreground colours.
package unnamed;

public class Style
{
	public Style(final String name, final ThemeColor background, final ThemeColor foreground)
	{
		this.name = name;
		this.background = background;
		this.foreground = foreground;
	}

	public String getName()
	{
		return name;
	}

	public ThemeColor getBackground()
	{
		return background;
	}

	public ThemeColor getForegroundColor()
	{
		return foreground;
	}

	private final String name;
	private final ThemeColor background;
	private final ThemeColor foreground;
}
