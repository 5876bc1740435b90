// Stand-in: the GUI toolkit's ready-made widget contents.
package unnamed;

public final class WidgetContents
{
	public static WidgetContent empty()
	{
		return EMPTY;
	}

	private static final WidgetContent EMPTY = new WidgetContent()
	{
	};
}
