// Stand-in: the on-screen model of an endless knob: its step size and what runs when the user
// turns it.
package unnamed;

import java.util.function.Consumer;

public class ControlTargetStateImpl extends ControlState
{
	public void setStepSize(final double stepSize)
	{
		mStepSize = stepSize;
	}

	public double getStepSize()
	{
		return mStepSize;
	}

	public void setIncrementHandler(final Consumer<IncrementEvent> handler)
	{
		mHandler = handler;
	}

	/** The user turns the knob on the screen. */
	public void increment(final double increment)
	{
		mHandler.accept(new IncrementEvent(increment));
	}

	private double mStepSize;
	private Consumer<IncrementEvent> mHandler;
}
