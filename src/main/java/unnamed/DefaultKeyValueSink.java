package unnamed;

/** The default key-value sink: it takes entries and keeps none of them. */
public class DefaultKeyValueSink implements KeyValueSink
{
	@Override
	public void putEntry(final String key, final String value)
	{
	}

	@Override
	public void removeEntry(final String key, final String value)
	{
	}
}
