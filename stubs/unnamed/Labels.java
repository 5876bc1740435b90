// Stand-in: the GUI toolkit's factory of labels.
package unnamed;

public final class Labels
{
	public static TextLabel text(final String text)
	{
		return new TextLabel(text, false);
	}

	public static TextLabel title(final String text)
	{
		return new TextLabel(text, true);
	}
}
