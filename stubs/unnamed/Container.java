// Stand-in: the GUI toolkit's layout container; it keeps its children in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Container
{
	public void add(final Object child)
	{
		children.add(child);
	}

	public List<Object> getChildren()
	{
		return children;
	}

	public void setBackground(final ColorStyle background)
	{
		this.background = background;
	}

	public void setSpacing(final LayoutSpacing spacing)
	{
		this.spacing = spacing;
	}

	private final List<Object> children = new ArrayList<>();
	private ColorStyle background;
	private LayoutSpacing spacing;
}
