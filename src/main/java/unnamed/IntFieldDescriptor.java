package unnamed;

/** An int field of an object type, with the range of its values. */
public class IntFieldDescriptor extends FieldDescriptor
{
	public IntFieldDescriptor(final String name, final int id, final Object owner, final Object defaultValue, final int flags,
		final int min, final int max)
	{
		super(name, id, defaultValue);
	}
}
