// Stand-in: the view and context held by the GUI toolkit's layout and editor of a view.
package unnamed;

public abstract class ViewInContext
{
	protected ViewInContext(final ViewBase view, final LayoutContext context)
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
