// Stand-in: the document's model of a modulation route: its size, grade count and root node.
package unnamed;

public class RouteModel
{
	public RouteModel(final long width, final long height, final int gradeCount, final GraphNode root)
	{
		this.width = width;
		this.height = height;
		this.gradeCount = gradeCount;
		this.root = root;
	}

	public long getWidth()
	{
		return width;
	}

	public long getHeight()
	{
		return height;
	}

	public int getGradeCount()
	{
		return gradeCount;
	}

	public GraphNode getRoot()
	{
		return root;
	}

	private final long width;
	private final long height;
	private final int gradeCount;
	private final GraphNode root;
}
