// Stand-in: the GUI toolkit's source of a component's context menu: the menu and its context.
package unnamed;

public class ContextMenuSource
{
	public ContextMenuSource(final ParameterEntryMenu menu, final MenuContext context)
	{
		this.menu = menu;
		this.context = context;
	}

	final ParameterEntryMenu menu;
	final MenuContext context;
}
