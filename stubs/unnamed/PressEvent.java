// Stand-in: a press of an on-screen button, with its velocity.
package unnamed;

public class PressEvent extends ValueChange
{
	public PressEvent(final double value)
	{
		super(value);
	}
}
