// Stand-in: the application's inspector panel and its context.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class InspectorPanel
{
	public InspectorContext getContext()
	{
		return context;
	}

	public static class InspectorContext
	{
		public List<OrderedItem> getOrderedItems()
		{
			return orderedItems;
		}

		private final List<OrderedItem> orderedItems = new ArrayList<>();
	}

	private final InspectorContext context = new InspectorContext();
}
