package unnamed;

/** A boolean field of an object type. */
public class BooleanField extends FieldDescriptor
{
	public BooleanField(final String name, final int id, final Object owner, final boolean defaultValue, final int flags)
	{
		super(name, id, defaultValue);
	}
}
