// Stand-in: the GUI toolkit's base of a view made from a spec. It keeps the spec, and makes its
// layout, its editor and a new view of its spec through the factory methods a view implements.
package unnamed;

public abstract class ViewBase extends UiComponent implements ViewElement
{
	protected void initView(final ViewSpec spec)
	{
		mSpec = spec;
	}

	protected void afterInit()
	{
	}

	protected void finishCreation()
	{
		mCreated = true;
	}

	public boolean checkInvariants()
	{
		return mSpec != null && mCreated;
	}

	public ViewSpec getSpec()
	{
		return mSpec;
	}

	public Layout makeLayout(final LayoutContext context)
	{
		return newLayout(context);
	}

	public Editor makeEditor(final LayoutContext context)
	{
		return newEditor(context);
	}

	public ViewElement makeView()
	{
		return newView(mSpec);
	}

	protected abstract ViewElement newView(ViewSpec spec);

	protected abstract Editor newEditor(LayoutContext context);

	protected abstract Layout newLayout(LayoutContext context);

	private ViewSpec mSpec;
	private boolean mCreated;
}
