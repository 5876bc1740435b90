// Stand-in: the base of the application's document models: defaults, then children, then the
// completion, after which the model is ready.
package unnamed;

public abstract class DocumentModelBase
{
	protected void initializeDefaults()
	{
		mDefaults = true;
	}

	protected void initializeChildren()
	{
		mChildren = true;
	}

	protected void completeInitialization()
	{
		mComplete = mDefaults && mChildren;
	}

	/** @return whether the model has been set up in full */
	public boolean getModel()
	{
		return mComplete;
	}

	private boolean mDefaults;
	private boolean mChildren;
	private boolean mComplete;
}
