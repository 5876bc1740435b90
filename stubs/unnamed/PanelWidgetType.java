// Stand-in: the widget toolkit's type of a panel widget. A type registers itself by id when made;
// initialize() configures it with the default settings.
package unnamed;

import com.drarovan.ramona.core.ViewComponent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class PanelWidgetType
{
	private static final Map<Integer, PanelWidgetType> REGISTRY = new HashMap<>();

	protected static final List DEFAULT = List.of();

	public static PanelWidgetType forId(final int id)
	{
		return REGISTRY.get(id);
	}

	protected PanelWidgetType(final String name, final int id)
	{
		this.name = name;
		REGISTRY.put(id, this);
	}

	public String getName()
	{
		return name;
	}

	public void initialize()
	{
		configure(DEFAULT);
	}

	protected void configure(final List settings)
	{
		this.settings = settings;
	}

	public boolean isConfigured()
	{
		return settings != null;
	}

	public void finishInitialization()
	{
	}

	public abstract Class getWidgetClass();

	public abstract boolean isAvailable();

	public abstract String getCategoryPath();

	public abstract PanelWidget getPanelWidget();

	protected abstract PanelWidget createPanelWidget();

	public abstract Widget getWidget();

	protected abstract Widget createWidget();

	public abstract ViewComponent getComponent();

	protected abstract ViewComponent createComponent();

	private final String name;
	private List settings;
}
