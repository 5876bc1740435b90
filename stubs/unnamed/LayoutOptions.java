// Stand-in: the GUI toolkit's options of a panel's layout.
package unnamed;

public class LayoutOptions
{
	public static LayoutOptions create()
	{
		return new LayoutOptions();
	}

	public void setSpan(final int span)
	{
		this.span = span;
	}

	public void setSpan(final HeaderContent header)
	{
		this.header = header;
	}

	public void setFixed(final boolean fixed)
	{
		this.fixed = fixed;
	}

	public void setAction(final SectionAction action)
	{
		this.action = action;
	}

	public HeaderContent getHeader()
	{
		return header;
	}

	private int span;
	private HeaderContent header;
	private boolean fixed;
	private SectionAction action;
}
