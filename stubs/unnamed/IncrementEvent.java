// Stand-in: a turn of an on-screen endless knob.
package unnamed;

public class IncrementEvent extends ValueChange
{
	public IncrementEvent(final double increment)
	{
		super(increment);
	}

	public double getIncrement()
	{
		return getValue();
	}
}
