// Stand-in: the base of the int value models of the application's document: a document model (set
// up in the three steps of DocumentModelBase) that holds a value and its default and tells its
// listeners when a subclass fires a change.
package unnamed;

public abstract class IntValueModel extends DocumentModelBase
{
	protected void initValueModel()
	{
		initializeDefaults();
	}

	protected void attachModel()
	{
		initializeChildren();
	}

	protected void finishCreation()
	{
		completeInitialization();
	}

	public boolean checkInvariants()
	{
		return getModel();
	}

	public int getValue()
	{
		return mValue;
	}

	public int getDefaultValue()
	{
		return mDefaultValue;
	}

	protected void setValue(final int value)
	{
		applyValue(value);
	}

	protected void applyValue(final int value)
	{
		mValue = value;
	}

	protected void setDefaultValue(final int value)
	{
		applyDefaultValue(value);
	}

	protected void applyDefaultValue(final int value)
	{
		mDefaultValue = value;
	}

	public void addListener(final EventListener listener)
	{
		mListeners.addListener(listener);
	}

	protected void fireChanged()
	{
		mListeners.fireEvent(this);
	}

	private int mValue;
	private int mDefaultValue;
	private final ListenerList mListeners = new ListenerList();
}
