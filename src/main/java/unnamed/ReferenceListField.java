package unnamed;

/** A field of an object type that holds a list of references to items. */
public class ReferenceListField extends FieldDescriptor
{
	public ReferenceListField(final String name, final int id, final Object owner, final ItemTypes itemType, final ReferenceStrength strength, final String itemName, final int minCount, final Object defaultValue, final int flags)
	{
		super(name, id, defaultValue);
		mStrength = strength;
	}

	public ReferenceStrength getStrength()
	{
		return mStrength;
	}

	private final ReferenceStrength mStrength;
}
