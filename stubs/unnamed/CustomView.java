// Stand-in: the GUI toolkit's base of a view that paints itself. Once initialized it takes its
// preferred size; its base paint fills it with its style's background.
package unnamed;

import com.drarovan.base.geom.Size;
import com.drarovan.graphics.GraphicsContext;

public abstract class CustomView extends UiComponent
{
	protected void initView()
	{
	}

	protected void initLayout()
	{
	}

	protected void finishInit()
	{
		final Size size = getPreferredSize();
		layout(0, 0, size.getWidth(), size.getHeight());
		initialized = true;
	}

	public boolean isInitialized()
	{
		return initialized;
	}

	protected abstract Size getPreferredSize();

	protected abstract Size getMinimumSize();

	protected Size createSize(final long w, final long h)
	{
		return new Size(w, h);
	}

	public Style getStyle()
	{
		return style;
	}

	@Override
	protected void paint(final GraphicsContext graphics)
	{
		graphics.paintBackground(style.getBackground().resolve(this));
	}

	private final Style style = new Style("View", new ThemeColor(RgbColor.fromRgb(34, 34, 38)),
		new ThemeColor(RgbColor.fromRgb(255, 131, 62)));
	private boolean initialized;
}
