// Stand-in: the content of a visualization widget.
package unnamed;

public interface WidgetContent
{
}
