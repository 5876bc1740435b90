package unnamed;

/** A colour field of an object type. */
public class ColorField extends FieldDescriptor
{
	public ColorField(final String name, final int id, final Object owner, final RGBAColor defaultValue, final int flags)
	{
		super(name, id, defaultValue);
	}
}
