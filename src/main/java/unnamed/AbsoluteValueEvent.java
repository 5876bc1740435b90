package unnamed;

/** Gives an absolute control a new value from 0 to 1. */
public class AbsoluteValueEvent extends ControlEvent
{
	public AbsoluteValueEvent(final HardwareComponent control, final double value)
	{
		mControl = control;
		mValue = value;
	}

	@Override
	public void run()
	{
		mControl.processInputValue(mValue);
	}

	private final HardwareComponent mControl;
	private final double mValue;
}
