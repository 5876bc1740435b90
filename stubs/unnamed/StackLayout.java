// Stand-in: the GUI toolkit's stack of components along one axis, with spacing. Sizes along the
// axis come from the program's RangeDistributor; across it, children keep their size or stretch.
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Size;
import java.util.ArrayList;
import java.util.List;

public class StackLayout extends UiComponent
{
	public static StackLayout withSpacing(final int spacing)
	{
		final StackLayout stack = alongAxis(Orientation.VERTICAL);
		stack.setSpacing(spacing);
		return stack;
	}

	public static StackLayout row(final int spacing, final UiComponent[] children)
	{
		return of(Orientation.HORIZONTAL, spacing, children);
	}

	public static StackLayout column(final int spacing, final UiComponent[] children)
	{
		return of(Orientation.VERTICAL, spacing, children);
	}

	public static StackLayout alongAxis(final Orientation axis)
	{
		return new StackLayout(axis);
	}

	private static StackLayout of(final Orientation axis, final int spacing, final UiComponent[] children)
	{
		final StackLayout stack = alongAxis(axis);
		stack.setSpacing(spacing);
		for (final UiComponent child : children)
			stack.add(child);
		return stack;
	}

	private StackLayout(final Orientation axis)
	{
		this.axis = axis;
	}

	public void setSpacing(final int spacing)
	{
		this.spacing = spacing;
	}

	public void setAlignment(final Alignment alignment)
	{
		this.alignment = alignment;
	}

	public void setStretchPolicy(final StretchPolicy policy)
	{
		stretch = policy == StretchPolicy.fill();
	}

	public int getChildCount()
	{
		return children.size();
	}

	@Override
	protected Size naturalSize()
	{
		long along = 0;
		long across = 0;
		for (final UiComponent child : children) {
			along += alongSize(child);
			across = Math.max(across, acrossSize(child));
		}
		along += Math.max(0, children.size() - 1) * (long) spacing;
		return axis.isHorizontal() ? new Size(along, across) : new Size(across, along);
	}

	@Override
	protected void layoutChildren()
	{
		final boolean horizontal = axis.isHorizontal();
		final List<Segment> segments = new ArrayList<>();
		for (final UiComponent child : children) {
			final SizeRule rule = horizontal ? child.widthRule : child.heightRule;
			final long natural = alongSize(child);
			segments.add(rule == null ? new Segment(natural, natural, child.weight, 0) : rule.segment(natural, child.weight));
		}
		final double alpha = alignment == Alignment.CENTER ? 0.5 : alignment == Alignment.BOTTOM ? 1 : 0;
		RangeDistributor.distribute(segments, 0, horizontal ? width : height, spacing, alpha);
		final long room = horizontal ? height : width;
		for (int i = 0; i < children.size(); i++) {
			final UiComponent child = children.get(i);
			final Segment segment = segments.get(i);
			final long across = stretch ? room : Math.min(room, acrossSize(child));
			final long offset = Math.round((room - across) * alpha);
			if (horizontal)
				child.layout(segment.getPosition(), offset, segment.getSize(), across);
			else
				child.layout(offset, segment.getPosition(), across, segment.getSize());
		}
	}

	private long alongSize(final UiComponent child)
	{
		return axis.isHorizontal() ? child.preferredWidth() : child.preferredHeight();
	}

	private long acrossSize(final UiComponent child)
	{
		return axis.isHorizontal() ? child.preferredHeight() : child.preferredWidth();
	}

	private final Orientation axis;
	private int spacing;
	private Alignment alignment;
	private boolean stretch;
}
