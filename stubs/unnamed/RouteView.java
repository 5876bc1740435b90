// Stand-in: the GUI toolkit's view of a route: one 16-pixel node view for each graph node of the
// route, spread evenly across its middle in the order of the route's tree.
package unnamed;

import com.drarovan.ramona.core.ObjectTraversal;
import java.util.LinkedHashMap;
import java.util.Map;

public class RouteView extends UiComponent
{
	public static RouteView forRoute(final RouteModel route)
	{
		final RouteView view = new RouteView();
		ObjectTraversal.forEachOfType(route.getRoot(), GraphNode.class, null, (final GraphNode node) -> {
			final UiComponent nodeView = new UiComponent();
			view.nodeViews.put(node, nodeView);
			view.add(nodeView);
		});
		return view;
	}

	public void setCompact(final boolean compact)
	{
		this.compact = compact;
	}

	public Map<GraphNode, UiComponent> getNodeViewMap()
	{
		return nodeViews;
	}

	@Override
	protected void layoutChildren()
	{
		final int count = children.size();
		for (int i = 0; i < count; i++)
			children.get(i).layout((i + 1) * width / (count + 1) - 8, height / 2 - 8, 16, 16);
	}

	private final Map<GraphNode, UiComponent> nodeViews = new LinkedHashMap<>();
	private boolean compact;
}
