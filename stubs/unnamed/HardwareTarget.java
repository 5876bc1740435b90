// Stand-in: the document side of an absolute hardware control: the control's value and whether it
// takes over a bound value at once. A value set on the screen is handed to the control.
package unnamed;

public class HardwareTarget extends ControlTarget implements BaseTarget, TargetValue
{
	public HardwareTarget(final boolean takeOverDisabled)
	{
		mTakeOverDisabled = takeOverDisabled;
	}

	public Attribute getValueProxy()
	{
		return mValue;
	}

	@Override
	public double getValue()
	{
		return (Double) mValue.getValue();
	}

	public void setValue(final double value)
	{
		mValue.setValue(value);
		if (getControl() instanceof HardwareComponent)
			((HardwareComponent) getControl()).processInputValue(value);
	}

	public boolean isTakeOverDisabled()
	{
		return mTakeOverDisabled;
	}

	private final Attribute mValue = new Attribute(0.0);
	private final boolean mTakeOverDisabled;
}
