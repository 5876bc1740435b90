// Stand-in: a visualization widget as it is built: transient, floating, its mode and content.
package unnamed;

public class VisualizationWidgetBuilder implements VisualizationWidget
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

	private boolean mTransient;
	private boolean mFloating;
	private VisualizationMode mMode;
	private WidgetContent mContent;
}
