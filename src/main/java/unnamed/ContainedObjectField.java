package unnamed;

/** A field that holds an object contained in its owner, of the type that the key names. */
public class ContainedObjectField extends ObjectField
{
	public ContainedObjectField(final String name, final int id, final Object owner, final String typeKey, final String childName, final boolean isOptional, final int flags)
	{
		super(name, id, null);
		mTypeKey = typeKey;
	}

	public String getTypeKey()
	{
		return mTypeKey;
	}

	private final String mTypeKey;
}
