// Stand-in: the GUI toolkit's named colours.
package unnamed;

public final class Colors
{
	public static final ColorRef DEFAULT = new ColorRef();
}
