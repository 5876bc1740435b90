package unnamed;

/** A field of an object type that holds an object. */
public class ObjectField extends FieldDescriptor
{
	protected ObjectField(final String name, final int id, final Object defaultValue)
	{
		super(name, id, defaultValue);
	}
}
