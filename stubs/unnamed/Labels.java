// Stand-in: the GUI toolkit's factory of labels.
package unnamed;

public final class Labels
{
	public static Label text(final String text)
	{
		return new Label(text, false);
	}

	public static Label title(final String text)
	{
		return new Label(text, true);
	}
}
