package unnamed;

/** A boolean attribute of a document node. */
public class BooleanAttribute extends Attribute
{
	public BooleanAttribute(final boolean value)
	{
		super(value);
	}

	/** Sets the value, as setBoolValue does. */
	public void applyValue(final boolean value)
	{
		setBoolValue(value);
	}
}
