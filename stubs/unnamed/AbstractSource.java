// Stand-in: the base of the named sources of the application's views, which create presenters.
package unnamed;

public abstract class AbstractSource
{
	protected AbstractSource(final String name)
	{
		mName = name;
	}

	public String getName()
	{
		return mName;
	}

	public abstract Presenter createPresenter(ViewContext context, boolean b);

	public abstract LayoutPresenter createPresenter(LayoutContext layoutContext, LayoutOptions options, ViewContext context,
		boolean b);

	private final String mName;
}
