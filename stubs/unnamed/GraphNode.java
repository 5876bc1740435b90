// Stand-in: a node of a modulation route in the document: its parent, the side of its label,
// its text key and its children.
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import java.util.ArrayList;
import java.util.List;

public class GraphNode implements CoreObject
{
	public GraphNode(final GraphNode parent, final Side side, final String key)
	{
		this.parent = parent;
		this.side = side;
		this.key = key;
		if (parent != null)
			parent.children.add(this);
	}

	public CoreObject getParent()
	{
		return parent;
	}

	public Side getSide()
	{
		return side;
	}

	public String getKey()
	{
		return key;
	}

	@Override
	public List<GraphNode> getChildObjects()
	{
		return children;
	}

	private final GraphNode parent;
	private final Side side;
	private final String key;
	private final List<GraphNode> children = new ArrayList<>();
}
