// Stand-in: the GUI toolkit's layout of a view in a context.
package unnamed;

public class ViewLayout extends ViewInContext implements Layout
{
	public static ViewLayout create(final ViewBase view, final LayoutContext context)
	{
		return new ViewLayout(view, context);
	}

	private ViewLayout(final ViewBase view, final LayoutContext context)
	{
		super(view, context);
	}
}
