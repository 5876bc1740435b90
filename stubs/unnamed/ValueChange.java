// Stand-in: an event of the on-screen model of a hardware surface that carries a value.
package unnamed;

public class ValueChange
{
	public ValueChange(final double value)
	{
		mValue = value;
	}

	public double getValue()
	{
		return mValue;
	}

	private final double mValue;
}
