package unnamed;

/** The event that a node has changed. */
public class NodeChangeEvent
{
	public NodeChangeEvent(final AbstractNode node)
	{
		this.node = node;
	}

	public AbstractNode getNode()
	{
		return node;
	}

	private final AbstractNode node;
}
