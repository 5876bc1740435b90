// Stand-in: a route node with a name.
package unnamed;

public class NamedNode extends GraphNode
{
	public NamedNode(final GraphNode parent, final Side side, final String key, final String name)
	{
		super(parent, side, key);
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	private final String name;
}
