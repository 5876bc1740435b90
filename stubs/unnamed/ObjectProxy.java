// Stand-in: the proxy of an object of the application's document, at an index of its container.
package unnamed;

import com.drarovan.flt.document.core.iface.ObjectContainer;

public class ObjectProxy
{
	public ObjectProxy(final ObjectContainer parent, final int index)
	{
		this.parent = parent;
		this.index = index;
	}

	public int getIndex()
	{
		return index;
	}

	public ObjectContainer getParent()
	{
		return parent;
	}

	private final ObjectContainer parent;
	private final int index;
}
