// Stand-in: a widget that the GUI shows over a view for a while.
package unnamed;

public interface VisualizationWidget
{
}
