// Stand-in: a release of an on-screen button, with its velocity.
package unnamed;

public class ReleaseEvent extends ValueChange
{
	public ReleaseEvent(final double value)
	{
		super(value);
	}
}
