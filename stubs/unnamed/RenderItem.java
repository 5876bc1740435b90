// Stand-in: an item that the application renders: a node with a value.
package unnamed;

public class RenderItem
{
	public RenderItem(final Object value)
	{
		this.node = new Node(value);
	}

	public Node getNode()
	{
		return node;
	}

	public static final class Node
	{
		Node(final Object value)
		{
			this.value = value;
		}

		public Object getValue()
		{
			return value;
		}

		private final Object value;
	}

	private final Node node;
}
