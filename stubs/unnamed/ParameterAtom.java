// Stand-in: a parameter atom of the document: a name and a value from 0 to 1 with its default.
// It shows its value as a percentage.
package unnamed;

public class ParameterAtom implements Parameter
{
	public ParameterAtom(final String name, final double defaultValue)
	{
		this(name, defaultValue, true);
	}

	public ParameterAtom(final String name, final double defaultValue, final boolean settable)
	{
		mName = name;
		mDefaultValue = defaultValue;
		mValue = new ParameterValue(defaultValue, settable);
	}

	@Override
	public String getName()
	{
		return mName;
	}

	@Override
	public double getValue()
	{
		return (Double) mValue.getValue();
	}

	@Override
	public void setValue(final double value)
	{
		mValue.setValue(MathUtil.clampDouble(value, 0, 1));
	}

	@Override
	public double getDefaultValue()
	{
		return mDefaultValue;
	}

	@Override
	public ParameterValue getParameterValue()
	{
		return mValue;
	}

	@Override
	public String getDisplayedValue()
	{
		return Math.round(getValue() * 100) + " %";
	}

	private final String mName;
	private final double mDefaultValue;
	private final ParameterValue mValue;
}
