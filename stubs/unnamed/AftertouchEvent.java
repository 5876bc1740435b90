// Stand-in: the pressure on a held on-screen button.
package unnamed;

public class AftertouchEvent extends ValueChange
{
	public AftertouchEvent(final double value)
	{
		super(value);
	}
}
