/*
 * Input handler that, when run, releases the given control with the value fixed at construction;
 * PressInputHandler is its counterpart.
 */
package unnamed;

/** Releases a button with a velocity. */
public class ReleaseInputHandler extends InputHandler
{
	public ReleaseInputHandler(final PressableControl control, final double value)
	{
		mControl = control;
		mValue = value;
	}

	@Override
	public void run()
	{
		mControl.onRelease(mValue);
	}

	private final PressableControl mControl;
	private final double mValue;
}
