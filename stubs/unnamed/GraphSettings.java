// Stand-in: the view settings of a graph view: its zoom.
package unnamed;

public class GraphSettings
{
	public double getZoom()
	{
		return 1;
	}
}
