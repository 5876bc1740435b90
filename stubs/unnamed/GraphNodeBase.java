// Stand-in: the GUI toolkit's base of a graph view: its theme, settings, window and paint context,
// its content, the selected node, value bindings and pointer targets. show() and press() are what
// the toolkit's window does when the view is shown and when the pointer is pressed on it.
package unnamed;

import com.drarovan.base.geom.Size;
import com.drarovan.ramona.core.ValueSource;
import java.util.HashMap;
import java.util.Map;

public abstract class GraphNodeBase extends UiComponent
{
	protected void initialize()
	{
	}

	protected void setUpGraph()
	{
	}

	protected void finishSetup()
	{
	}

	/** The size the laid-out content asks for. */
	public Size getLayoutState()
	{
		return naturalSize();
	}

	protected void setContent(final ContentComponent content)
	{
		children.clear();
		add((UiComponent) content);
	}

	public Theme getTheme()
	{
		return theme;
	}

	public GraphSettings getSettings()
	{
		return settings;
	}

	public Window getWindow()
	{
		return window;
	}

	public PaintContext getPaintContext()
	{
		return paintContext;
	}

	public double toPixels(final long units)
	{
		return units * settings.getZoom();
	}

	public NamedNode getSelectedNode()
	{
		return selectedNode;
	}

	protected void setSelectedNode(final NamedNode node)
	{
		selectedNode = node;
		repaint();
	}

	protected void bindValue(final Object target, final ValueSource source)
	{
		bindings.put(target, source);
	}

	protected void releaseBindings()
	{
		bindings.clear();
	}

	protected void onDetach()
	{
	}

	protected void onShown()
	{
	}

	protected boolean isInteractive()
	{
		return false;
	}

	protected boolean isDraggable()
	{
		return true;
	}

	protected PointerHandler findTarget(final PointerInfo info, final double x, final double y, final PointerKind kind,
		final int button)
	{
		return null;
	}

	/** Lays the view out at the given size, tells it that it is shown, and lays out what that added. */
	public void show(final long w, final long h)
	{
		layout(0, 0, w, h);
		onShown();
		layout(0, 0, w, h);
	}

	/** Hands a press of the primary button at (x, y) to the pointer handler the view finds there. */
	public void press(final double x, final double y)
	{
		if (!isInteractive())
			return;
		final PointerHandler handler = findTarget(new PointerInfo(x, y), x, y, PointerKind.MOUSE, 1);
		if (handler != null)
			handler.pressed(x, y);
		layout(this.x, this.y, width, height);
	}

	private final Theme theme = new Theme();
	private final GraphSettings settings = new GraphSettings();
	private final Window window = new Window();
	private final PaintContext paintContext = new PaintContext();
	private final Map<Object, ValueSource> bindings = new HashMap<>();
	private NamedNode selectedNode;
}
