package unnamed;

/** A text field of an object type. */
public class StringField extends FieldDescriptor
{
	public StringField(final String name, final int id, final Object owner, final String defaultValue, final Object format, final int minLength, final int maxLength, final int flags)
	{
		super(name, id, defaultValue);
	}
}
