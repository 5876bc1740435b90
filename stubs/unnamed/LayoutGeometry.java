// Stand-in: the GUI toolkit's mapping of positions and bounds between a component and an ancestor.
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Rect;

public final class LayoutGeometry
{
	public static long positionAlong(final UiComponent component, final long offset, final UiComponent view,
		final Orientation axis)
	{
		final double[] p = toAncestor(component, offset, offset, view);
		return Math.round(axis.isHorizontal() ? p[0] : p[1]);
	}

	public static Rect boundsIn(final UiComponent component, final UiComponent view)
	{
		final double[] from = toAncestor(component, 0, 0, view);
		final double[] to = toAncestor(component, component.width, component.height, view);
		return new Rect(from[0], from[1], to[0] - from[0], to[1] - from[1]);
	}

	public static double toLocalX(final UiComponent view, final double x, final UiComponent component)
	{
		return toLocal(view, x, component, true);
	}

	public static double toLocalY(final UiComponent view, final double y, final UiComponent component)
	{
		return toLocal(view, y, component, false);
	}

	private static double[] toAncestor(UiComponent component, double px, double py, final UiComponent view)
	{
		while (component != view) {
			final UiComponent parent = component.parent;
			if (parent == null)
				throw new IllegalArgumentException("The component is not inside the view");
			px = (component.x + px) * parent.childScale();
			py = (component.y + py) * parent.childScale();
			component = parent;
		}
		return new double[] {px, py};
	}

	private static double toLocal(final UiComponent view, final double value, final UiComponent component,
		final boolean horizontal)
	{
		if (component == view)
			return value;
		final UiComponent parent = component.parent;
		if (parent == null)
			throw new IllegalArgumentException("The component is not inside the view");
		return toLocal(view, value, parent, horizontal) / parent.childScale() - (horizontal ? component.x : component.y);
	}
}
