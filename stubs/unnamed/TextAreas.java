// Stand-in: the GUI toolkit's factory of text areas.
package unnamed;

public final class TextAreas
{
	public static TextArea create(final String text)
	{
		return new TextArea(text);
	}
}
