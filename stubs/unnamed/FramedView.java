// Stand-in: the GUI toolkit's frame around a component, with a border, background and zoom.
package unnamed;

import com.drarovan.base.geom.Size;

public class FramedView extends UiComponent
{
	public static FramedView wrap(final UiComponent content, final int border)
	{
		final FramedView frame = new FramedView(border);
		frame.add(content);
		return frame;
	}

	private FramedView(final int border)
	{
		this.border = border;
	}

	public void setBackground(final ThemeColor background)
	{
		this.background = background;
	}

	public void setZoom(final double zoom)
	{
		this.zoom = zoom;
	}

	@Override
	protected Size naturalSize()
	{
		final Size content = super.naturalSize();
		return new Size(content.getWidth() + 2 * border, content.getHeight() + 2 * border);
	}

	@Override
	protected void layoutChildren()
	{
		for (final UiComponent child : children)
			child.layout(border, border, width - 2 * border, height - 2 * border);
	}

	private final int border;
	private ThemeColor background;
	private double zoom;
}
