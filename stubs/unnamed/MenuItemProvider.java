// Stand-in: the GUI toolkit's provider of items for a context menu.
package unnamed;

public interface MenuItemProvider
{
	void addMenuItems(ContextMenu menu);
}
