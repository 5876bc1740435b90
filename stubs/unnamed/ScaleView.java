// Stand-in: the GUI toolkit's view that shows its content scaled, placed by its alignment.
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.base.geom.Size;

public class ScaleView extends UiComponent
{
	public static ScaleView create()
	{
		return new ScaleView();
	}

	public void setScale(final double scale)
	{
		this.scale = scale;
	}

	public void setContent(final ContentComponent content)
	{
		children.clear();
		add((UiComponent) content);
	}

	public void setAlignment(final Alignment alignment)
	{
		this.alignment = alignment;
	}

	@Override
	protected Size naturalSize()
	{
		final Size content = super.naturalSize();
		return new Size(Math.round(content.getWidth() * scale), Math.round(content.getHeight() * scale));
	}

	@Override
	protected void layoutChildren()
	{
		final double alpha = alignment == Alignment.CENTER ? 0.5 : 0;
		final long w = (long) (width / scale);
		final long h = (long) (height / scale);
		for (final UiComponent child : children) {
			final long cw = Math.min(w, child.preferredWidth());
			final long ch = Math.min(h, child.preferredHeight());
			child.layout(Math.round((w - cw) * alpha), Math.round((h - ch) * alpha), cw, ch);
		}
	}

	@Override
	double childScale()
	{
		return scale;
	}

	private double scale = 1;
	private Alignment alignment;
}
