// Stand-in: the GUI toolkit's policy for children across a stack; fill() stretches them.
package unnamed;

public final class StretchPolicy
{
	private static final StretchPolicy FILL = new StretchPolicy();

	public static StretchPolicy fill()
	{
		return FILL;
	}
}
