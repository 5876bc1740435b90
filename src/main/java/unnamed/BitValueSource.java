package unnamed;

/** A value source that reads a field of bits from data2 of the messages of its link. */
public class BitValueSource implements ValueSource
{
	public BitValueSource(final ValueSourceLink link, final int bitCount)
	{
		mLink = link;
		mBitCount = bitCount;
	}

	public ValueSourceLink getLink()
	{
		return mLink;
	}

	public int getBitCount()
	{
		return mBitCount;
	}

	private final ValueSourceLink mLink;
	private final int mBitCount;
}
