/*
 * A value proxy whose current and default values are plain fields, both 0.0 until set; the setters
 * store them without notifying anyone.
 */
package unnamed;

/** A value proxy that holds its value and default itself. */
public class DefaultValueProxy implements ValueProxy
{
	public static DefaultValueProxy create()
	{
		return new DefaultValueProxy();
	}

	@Override
	public double getValue()
	{
		return value;
	}

	public void setValue(final double value)
	{
		this.value = value;
	}

	@Override
	public double getDefaultValue()
	{
		return defaultValue;
	}

	public void setDefaultValue(final double value)
	{
		this.defaultValue = value;
	}

	private double value;
	private double defaultValue;
}
