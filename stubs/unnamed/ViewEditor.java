// Stand-in: the GUI toolkit's editor of a view in a context.
package unnamed;

public class ViewEditor implements Editor
{
	public static ViewEditor create(final ViewBase view, final LayoutContext context)
	{
		return new ViewEditor(view, context);
	}

	private ViewEditor(final ViewBase view, final LayoutContext context)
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
