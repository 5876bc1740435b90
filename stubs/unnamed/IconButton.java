// Stand-in: the GUI toolkit's icon button, with its icon and tooltip; refresh() counts refreshes.
package unnamed;

public class IconButton implements Refreshable
{
	IconButton()
	{
		this(null, null);
	}

	IconButton(final String icon, final String tooltip)
	{
		this.icon = icon;
		this.tooltip = tooltip;
	}

	@Override
	public void refresh()
	{
		refreshCount++;
	}

	public int getRefreshCount()
	{
		return refreshCount;
	}

	private final String icon;
	private final String tooltip;
	private int refreshCount;
}
