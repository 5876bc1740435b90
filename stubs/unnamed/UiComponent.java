// Stand-in: a component of the GUI toolkit. It keeps the view tree, each component's size rules
// and the bounds a layout pass gives it (in its parent's coordinates), and paints into an image.
package unnamed;

import com.drarovan.base.geom.Size;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.ValueSource;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class UiComponent implements ContentComponent
{
	public Object getValueTarget()
	{
		return this;
	}

	public ValueSource getValueSource()
	{
		return valueSource;
	}

	public boolean isVisible()
	{
		return visible && (parent == null || parent.isVisible());
	}

	public boolean contains(final double px, final double py)
	{
		return px >= 0 && py >= 0 && px < width && py < height;
	}

	public void setWidth(final SizeRule rule)
	{
		widthRule = rule;
	}

	public void setHeight(final SizeRule rule)
	{
		heightRule = rule;
	}

	public void setWeight(final float weight)
	{
		this.weight = weight;
	}

	public void add(final UiComponent child)
	{
		child.parent = this;
		children.add(child);
	}

	public List<UiComponent> getChildren()
	{
		return children;
	}

	public long getWidth()
	{
		return width;
	}

	public long getHeight()
	{
		return height;
	}

	public void repaint()
	{
		repaintPending = true;
	}

	public boolean isRepaintPending()
	{
		return repaintPending;
	}

	/** What the window does for a pending repaint: paints the component into a new image of its size. */
	public BufferedImage render()
	{
		final BufferedImage image = new BufferedImage((int) Math.max(1, width), (int) Math.max(1, height),
			BufferedImage.TYPE_INT_ARGB);
		paint(new GraphicsContext(image));
		repaintPending = false;
		return image;
	}

	protected void paint(final GraphicsContext graphics)
	{
	}

	/** Sets the bounds, then lays out the children within them. */
	public void layout(final long x, final long y, final long w, final long h)
	{
		this.x = x;
		this.y = y;
		this.width = w;
		this.height = h;
		layoutChildren();
	}

	protected void layoutChildren()
	{
		for (final UiComponent child : children)
			child.layout(0, 0, width, height);
	}

	long preferredWidth()
	{
		return widthRule == null ? naturalSize().getWidth() : widthRule.preferred(naturalSize().getWidth());
	}

	long preferredHeight()
	{
		return heightRule == null ? naturalSize().getHeight() : heightRule.preferred(naturalSize().getHeight());
	}

	/** The size the content asks for: by default that of the largest child. */
	protected Size naturalSize()
	{
		long w = 0;
		long h = 0;
		for (final UiComponent child : children) {
			w = Math.max(w, child.preferredWidth());
			h = Math.max(h, child.preferredHeight());
		}
		return new Size(w, h);
	}

	/** The scale from this component's children's coordinates to its own. */
	double childScale()
	{
		return 1;
	}

	UiComponent parent;
	final List<UiComponent> children = new ArrayList<>();
	long x;
	long y;
	long width;
	long height;
	SizeRule widthRule;
	SizeRule heightRule;
	float weight;
	boolean visible = true;
	boolean repaintPending;
	ValueSource valueSource;
	ContextMenuSource contextMenu;
}
