// Stand-in: the GUI toolkit's drag handle that drags a view's selection.
package unnamed;

public class SelectionDragHandle extends DragHandle
{
	public SelectionDragHandle(final SectionHost host)
	{
		this.host = host;
	}

	private final SectionHost host;
}
