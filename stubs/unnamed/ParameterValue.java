// Stand-in: the value of a parameter atom as a document value that tells its listeners of each
// change, and whether it may be set.
package unnamed;

public class ParameterValue extends Attribute implements ValueChangedEventSource
{
	public ParameterValue(final double value, final boolean settable)
	{
		super(value);
		mSettable = settable;
	}

	public boolean isSettable()
	{
		return mSettable;
	}

	private final boolean mSettable;
}
