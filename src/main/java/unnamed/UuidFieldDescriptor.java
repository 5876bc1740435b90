package unnamed;

/** A UUID field of an object type. */
public class UuidFieldDescriptor extends FieldDescriptor
{
	public UuidFieldDescriptor(final String name, final int id, final Object owner, final Object defaultValue, final int flags)
	{
		super(name, id, defaultValue);
	}
}
