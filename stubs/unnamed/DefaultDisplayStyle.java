// Stand-in: the GUI toolkit's default display style.
package unnamed;

public final class DefaultDisplayStyle
{
	public static DefaultDisplayStyle getInstance()
	{
		return INSTANCE;
	}

	private static final DefaultDisplayStyle INSTANCE = new DefaultDisplayStyle();
}
