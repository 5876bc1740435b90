package unnamed;

/** A cursor that never has an item. */
public class EmptyCursor extends EmptyCursorBase
{
	public static EmptyCursor create(final CursorHost host)
	{
		final EmptyCursor cursor = new EmptyCursor();
		cursor.initializeEmpty(host);
		return cursor;
	}

	protected EmptyCursor()
	{
	}
}
