// Stand-in: the GUI toolkit's layout of a view in a context.
package unnamed;

public class ViewLayout implements Layout
{
	public static ViewLayout create(final ViewBase view, final LayoutContext context)
	{
		return new ViewLayout(view, context);
	}

	private ViewLayout(final ViewBase view, final LayoutContext context)
	{
		mView = view;
		mContext = context;
	}

	public ViewBase getView()
	{
		return mView;
	}

	public LayoutContext getContext()
	{
		return mContext;
	}

	private final ViewBase mView;
	private final LayoutContext mContext;
}
