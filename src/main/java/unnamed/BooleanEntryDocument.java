package unnamed;

/** The document of a boolean settings entry: its key and value. */
public class BooleanEntryDocument extends DocumentNode
{
	private BooleanEntryDocument(final String key, final boolean value)
	{
		mKey = key;
		mValue = value;
	}

	public static BooleanEntryDocument of(final String key, final boolean value)
	{
		return new BooleanEntryDocument(key, value);
	}

	public String getKey()
	{
		return mKey;
	}

	public boolean getValue()
	{
		return mValue;
	}

	private final String mKey;
	private final boolean mValue;
}
