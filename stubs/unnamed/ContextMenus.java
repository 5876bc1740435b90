// Stand-in: the GUI toolkit's registry of context menus: install() gives a component its menu.
package unnamed;

public final class ContextMenus
{
	public static void install(final UiComponent component, final ContextMenuSource source)
	{
		component.contextMenu = source;
	}
}
