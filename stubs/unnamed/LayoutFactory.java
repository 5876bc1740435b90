// Stand-in: the GUI toolkit's layouts: a root, a row, or a column with a span.
package unnamed;

public class LayoutFactory extends Container
{
	public static Container create()
	{
		return new RootContainer();
	}

	public static Container createRow(final int span)
	{
		return new Container();
	}

	public static LayoutFactory createColumn()
	{
		return new LayoutFactory();
	}

	public void setSpan(final int span)
	{
		this.span = span;
	}

	private int span;
}
