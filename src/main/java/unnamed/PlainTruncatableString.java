package unnamed;

/** A display string made of one plain string. */
public class PlainTruncatableString implements TruncatableString
{
	public PlainTruncatableString(final String string)
	{
		mString = string;
	}

	@Override
	public String toString()
	{
		return mString;
	}

	private final String mString;
}
