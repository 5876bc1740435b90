// Stand-in: the context of the inspector panel, with its menu context.
package unnamed;

public class InspectorContext
{
	public MenuContext getMenuContext()
	{
		return menuContext;
	}

	private final MenuContext menuContext = new MenuContext();
}
