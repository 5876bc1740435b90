package unnamed;

/** A field of an object type that refers to another object. */
public class ReferenceField extends FieldDescriptor
{
	public ReferenceField(final String name, final int id, final Object owner, final ReferenceType type,
		final ReferenceStrength strength, final String key, final boolean optional, final int flags)
	{
		super(name, id, null);
	}
}
