// Stand-in: the GUI toolkit's context menu, with section headers and toggle items.
package unnamed;

public class ContextMenu extends Menu
{
	public void addSectionHeader(final String title)
	{
		addItem(title, null);
	}

	public void addToggleItem(final String label, final Object setting)
	{
		addItem(label, setting);
	}
}
