// Stand-in: the document model's view of a selection attribute as "is this nested chain the
// selected one", a boolean that follows the selection.
package unnamed;

public class NestedChainAttribute extends Attribute
{
	public NestedChainAttribute(final Attribute selection, final NestedDeviceChain chain)
	{
		super(null);
		mSelection = selection;
		mChain = chain;
	}

	@Override
	public Object getValue()
	{
		return getBoolValue();
	}

	@Override
	public boolean getBoolValue()
	{
		return mSelection.getValue() == mChain;
	}

	@Override
	public void addListener(final EventObserver listener)
	{
		mSelection.addListener(listener);
	}

	@Override
	public void removeListener(final EventObserver listener)
	{
		mSelection.removeListener(listener);
	}

	private final Attribute mSelection;
	private final NestedDeviceChain mChain;
}
