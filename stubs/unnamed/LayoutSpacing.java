// Stand-in: the GUI toolkit's spacing of a layout.
package unnamed;

public final class LayoutSpacing
{
	private static final LayoutSpacing DEFAULTS = new LayoutSpacing();

	public static LayoutSpacing defaults()
	{
		return DEFAULTS;
	}
}
