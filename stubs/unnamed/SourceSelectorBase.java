// Stand-in: the GUI toolkit's base of a control that lives in a control context. Its model is the
// track that owns the context; attaching and detaching it call its hooks.
package unnamed;

public abstract class SourceSelectorBase extends UiComponent
{
	protected void prepare()
	{
	}

	protected void attachContext(final ControlContext context)
	{
		mContext = context;
		onAttached(context);
	}

	public void detachContext()
	{
		onDetached(mContext);
		mContext = null;
	}

	protected void completeSetup()
	{
		mReady = true;
	}

	public boolean isReady()
	{
		return mReady && mContext != null;
	}

	protected void onAttached(final ControlContext context)
	{
	}

	protected void onDetached(final ControlContext context)
	{
	}

	protected void setContent(final UiComponent content)
	{
		add(content);
	}

	protected DocumentTrack getModel()
	{
		return (DocumentTrack) mContext.getOwner();
	}

	private ControlContext mContext;
	private boolean mReady;
}
