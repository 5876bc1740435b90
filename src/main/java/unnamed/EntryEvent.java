package unnamed;

/** The event that a settings entry emits when it is visited: it names the entry as its source. */
public class EntryEvent
{
	public static EntryEvent create()
	{
		return new EntryEvent();
	}

	public EntrySource getSource()
	{
		return mSource;
	}

	public void setSource(final EntrySource source)
	{
		mSource = source;
	}

	private EntrySource mSource;
}
