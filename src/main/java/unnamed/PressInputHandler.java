/*
 * Input handler that, when run, presses the given control with the value fixed at construction;
 * ReleaseInputHandler is its counterpart.
 */
package unnamed;

/** Presses a button with a velocity. */
public class PressInputHandler extends InputHandler
{
	public PressInputHandler(final PressableControl control, final double value)
	{
		mControl = control;
		mValue = value;
	}

	@Override
	public void run()
	{
		mControl.onPress(mValue);
	}

	private final PressableControl mControl;
	private final double mValue;
}
