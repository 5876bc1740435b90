// Stand-in: a node of the application's settings and document tree.
package unnamed;

public class DocumentNode
{
	/** @return this node as the given type, or null if it is not one */
	public Object get(final Class type)
	{
		return type.isInstance(this) ? this : null;
	}
}
