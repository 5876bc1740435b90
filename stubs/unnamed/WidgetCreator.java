// Stand-in: the widget toolkit's maker of a widget for a list entry.
package unnamed;

public interface WidgetCreator
{
	Widget createWidget(Object entry);
}
