// Stand-in: the builder of a visualization widget: transient, floating, its mode and content.
package unnamed;

public class VisualizationWidgetBuilder
{
	public static VisualizationWidgetBuilder create()
	{
		return new VisualizationWidgetBuilder();
	}

	public void setTransient(final boolean isTransient)
	{
		mTransient = isTransient;
	}

	public void setFloating(final boolean floating)
	{
		mFloating = floating;
	}

	public void setMode(final VisualizationMode mode)
	{
		mMode = mode;
	}

	public void setContent(final WidgetContent content)
	{
		mContent = content;
	}

	public VisualizationWidget build()
	{
		return new VisualizationWidget(mTransient, mFloating, mMode, mContent);
	}

	private boolean mTransient;
	private boolean mFloating;
	private VisualizationMode mMode;
	private WidgetContent mContent;
}
