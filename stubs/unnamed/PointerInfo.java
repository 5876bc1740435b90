// Stand-in: the GUI toolkit's description of where the pointer hit.
package unnamed;

public class PointerInfo
{
	public PointerInfo(final double x, final double y)
	{
		this.x = x;
		this.y = y;
	}

	final double x;
	final double y;
}
