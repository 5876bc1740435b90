// Stand-in: how a visualization widget is shown.
package unnamed;

public enum VisualizationMode
{
	OVERLAY
}
