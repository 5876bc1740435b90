/*
 * Relays a relative control's movement: run sends the increment fixed at construction, while
 * applyValue passes any increment straight to the control.
 */
package unnamed;

/** Turns a relative control by an increment. */
public class StepBinding extends ControlEvent implements ValueBinding
{
	public StepBinding(final ControlInterface control, final double increment)
	{
		mControl = control;
		mIncrement = increment;
	}

	@Override
	public void run()
	{
		applyValue(mIncrement);
	}

	@Override
	public void applyValue(final double increment)
	{
		mControl.onIncrement(increment);
	}

	private final ControlInterface mControl;
	private final double mIncrement;
}
