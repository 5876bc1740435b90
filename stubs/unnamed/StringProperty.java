// Stand-in: the object framework's string property.
package unnamed;

public class StringProperty
{
	public StringProperty(final String value)
	{
		this.value = value;
	}

	public String getValue()
	{
		return value;
	}

	private final String value;
}
