// Stand-in: the context of the inspector panel, with its menu context and its ordered items.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class InspectorContext
{
	public MenuContext getMenuContext()
	{
		return menuContext;
	}

	public List<OrderedItem> getOrderedItems()
	{
		return orderedItems;
	}

	private final MenuContext menuContext = new MenuContext();
	private final List<OrderedItem> orderedItems = new ArrayList<>();
}
