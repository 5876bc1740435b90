// Stand-in: the application's inspector panel: its context, its view settings, and the widget
// creator and menu item provider it hands its parameter list.
package unnamed;

public class InspectorPanel
{
	public InspectorContext getContext()
	{
		return context;
	}

	InspectorViewSettings viewSettings;
	final WidgetCreator widgetCreator = new WidgetFactory(this);
	final MenuItemProvider menuItemProvider = new ParameterMenuProvider(this);
	private final InspectorContext context = new InspectorContext();
}
