// Stand-in: the GUI toolkit's builder of icon buttons; each build() makes a new button.
package unnamed;

public class IconButtonBuilder
{
	public static IconButtonBuilder create()
	{
		return new IconButtonBuilder();
	}

	public void setStyle(final ButtonStyle style)
	{
		this.style = style;
	}

	public void setIcon(final String icon)
	{
		this.icon = icon;
	}

	public void setTooltip(final String tooltip)
	{
		this.tooltip = tooltip;
	}

	public void setHoverColor(final ColorRef color)
	{
		hoverColor = color;
	}

	public void setPressedColor(final ColorRef color)
	{
		pressedColor = color;
	}

	public IconButton build()
	{
		return new IconButton(icon, tooltip);
	}

	public String getIcon()
	{
		return icon;
	}

	private ButtonStyle style;
	private String icon;
	private String tooltip;
	private ColorRef hoverColor;
	private ColorRef pressedColor;
}
