// Stand-in: the GUI toolkit's builder of a panel: its layout options and whether it collapses
// and floats.
package unnamed;

public class PanelBuilder
{
	public static PanelBuilder build(final LayoutOptions options, final boolean collapsible, final boolean floating)
	{
		final PanelBuilder builder = new PanelBuilder();
		builder.options = options;
		builder.setCollapsible(collapsible);
		builder.setFloating(floating);
		return builder;
	}

	public static PanelBuilder createDefault()
	{
		return new PanelBuilder();
	}

	public void setCollapsible(final boolean collapsible)
	{
		this.collapsible = collapsible;
	}

	public void setFloating(final boolean floating)
	{
		this.floating = floating;
	}

	public void setForeground(final ColorStyle foreground)
	{
		this.foreground = foreground;
	}

	public LayoutOptions getOptions()
	{
		return options;
	}

	public boolean isCollapsible()
	{
		return collapsible;
	}

	private LayoutOptions options;
	private boolean collapsible;
	private boolean floating;
	private ColorStyle foreground;
}
