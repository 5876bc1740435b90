// Stand-in: the renderer's context that resolves theme colours for a view.
package unnamed;

public class PaintContext
{
	public RgbaColor resolve(final ThemeColor color, final Object view)
	{
		return color.resolve(view);
	}
}
