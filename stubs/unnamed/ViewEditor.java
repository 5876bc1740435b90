// Stand-in: the GUI toolkit's editor of a view in a context.
package unnamed;

public class ViewEditor extends ViewInContext implements Editor
{
	public static ViewEditor create(final ViewBase view, final LayoutContext context)
	{
		return new ViewEditor(view, context);
	}

	private ViewEditor(final ViewBase view, final LayoutContext context)
	{
		super(view, context);
	}
}
