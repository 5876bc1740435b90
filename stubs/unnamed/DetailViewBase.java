// Stand-in: the GUI toolkit's base of a detail view. It keeps the binding and model, the skin and
// its styles, the root container, the button groups and section pairs, the active section and
// the section mode, and finds the components of a type in its tree.
package unnamed;

import com.drarovan.flt.widget.theme.ThemeImpl;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class DetailViewBase
{
	protected void initBase()
	{
	}

	protected void prepareLayout(final DetailBinding binding, final DetailModel model)
	{
		this.binding = binding;
		this.model = model;
	}

	protected StyleSet getStyleSet()
	{
		return skin.getStyleSet();
	}

	protected void attachRoot(final RootContainer root)
	{
		this.root = root;
	}

	public RootContainer getRoot()
	{
		return root;
	}

	protected void addButtonGroup(final IconButton button, final ButtonGroupLink link)
	{
		buttonGroups.put(button, link);
	}

	/** Adds a section; the one added last with {@code active} set is the active section. */
	protected void addSectionPair(final Object section, final Object content, final boolean active)
	{
		sections.put(section, content);
		if (active)
			activeSection = section;
	}

	public void addDefaultItems(final List list)
	{
	}

	protected void onRefresh(final RefreshEvent event)
	{
		refreshLayout();
	}

	protected void refreshLayout()
	{
	}

	protected void onBind(final DetailBinding binding)
	{
		this.binding = binding;
	}

	protected void onUnbind(final DetailBinding binding)
	{
		this.binding = null;
	}

	protected void activateSection(final Object section, final Object mode)
	{
		sectionMode = mode;
	}

	protected void deactivateSection(final Object section)
	{
		sectionMode = null;
	}

	protected Object getActiveSection()
	{
		return activeSection;
	}

	public Object getSectionMode()
	{
		return sectionMode;
	}

	protected DragHandle createDragHandle(final ItemKind kind, final double x, final double y, final DragMode mode,
		final int flags)
	{
		return null;
	}

	public boolean canReceiveFocus()
	{
		return false;
	}

	protected void onVisibilityChanged(final boolean visible)
	{
	}

	/** The components of the type in the tree under the root, and the view itself if asked. */
	protected List findAll(final Class type, final boolean includeSelf)
	{
		final List found = new ArrayList();
		if (includeSelf && type.isInstance(this))
			found.add(this);
		collect(root, type, found);
		return found;
	}

	private static void collect(final Object item, final Class type, final List found)
	{
		if (type.isInstance(item))
			found.add(item);
		if (item instanceof Container)
			for (final Object child : ((Container) item).getChildren())
				collect(child, type, found);
		else if (item instanceof ContentWrapper)
			collect(((ContentWrapper) item).getContent(), type, found);
	}

	protected boolean hasOptionsPanel()
	{
		return false;
	}

	protected void populateMenu(final Menu menu, final DragMode mode)
	{
	}

	public IconProvider getIconProvider()
	{
		return null;
	}

	public DetailModel getModel()
	{
		return model;
	}

	public Theme getSkin()
	{
		return skin;
	}

	public Object getViewKey()
	{
		return null;
	}

	private final ThemeImpl skin = new ThemeImpl();
	private final Map<IconButton, ButtonGroupLink> buttonGroups = new LinkedHashMap<>();
	private final Map<Object, Object> sections = new LinkedHashMap<>();
	private DetailBinding binding;
	private DetailModel model;
	private RootContainer root;
	private Object activeSection;
	private Object sectionMode;
}
