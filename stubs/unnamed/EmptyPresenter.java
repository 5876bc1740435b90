// Stand-in: the presenter of the application's views that presents nothing.
package unnamed;

public final class EmptyPresenter implements Presenter
{
	private static final EmptyPresenter INSTANCE = new EmptyPresenter();

	private EmptyPresenter()
	{
	}

	public static EmptyPresenter getInstance()
	{
		return INSTANCE;
	}
}
