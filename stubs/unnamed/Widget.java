// Stand-in: a widget of the widget toolkit.
package unnamed;

public class Widget
{
}
