// Stand-in: the GUI toolkit's view whose content can be collapsed.
package unnamed;

public class CollapsibleView extends UiComponent
{
	public static CollapsibleView wrap(final UiComponent content, final boolean expanded, final boolean horizontal)
	{
		final CollapsibleView view = new CollapsibleView();
		view.expanded = expanded;
		view.horizontal = horizontal;
		view.add(content);
		return view;
	}

	private boolean expanded;
	private boolean horizontal;
}
