package unnamed;

/** A boolean attribute of a document node. */
public class BooleanAttribute implements Attribute
{
	public BooleanAttribute(final boolean value)
	{
		this.value = value;
	}

	public boolean getBoolValue()
	{
		return value;
	}

	public void setBoolValue(final boolean value)
	{
		this.value = value;
	}

	/** Sets the value, as setBoolValue does. */
	public void applyValue(final boolean value)
	{
		setBoolValue(value);
	}

	private boolean value;
}
