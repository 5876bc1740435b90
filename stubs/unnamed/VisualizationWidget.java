// Stand-in: a widget that the GUI shows over a view for a while: transient, floating, its mode
// and content, as its builder built it.
package unnamed;

public class VisualizationWidget
{
	VisualizationWidget(final boolean isTransient, final boolean floating, final VisualizationMode mode,
		final WidgetContent content)
	{
		mTransient = isTransient;
		mFloating = floating;
		mMode = mode;
		mContent = content;
	}

	public boolean isTransientFloating()
	{
		return mTransient && mFloating;
	}

	public VisualizationMode getMode()
	{
		return mMode;
	}

	public WidgetContent getContent()
	{
		return mContent;
	}

	private final boolean mTransient;
	private final boolean mFloating;
	private final VisualizationMode mMode;
	private final WidgetContent mContent;
}
