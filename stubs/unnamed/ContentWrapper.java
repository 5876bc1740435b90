// Stand-in: the GUI toolkit's button that wraps content with padding and a foreground colour.
package unnamed;

public class ContentWrapper extends IconButton
{
	public static ContentWrapper of(final Object content, final int padding)
	{
		return new ContentWrapper(content, padding);
	}

	private ContentWrapper(final Object content, final int padding)
	{
		super(null, null);
		this.content = content;
		this.padding = padding;
	}

	public void setForeground(final ColorStyle foreground)
	{
		this.foreground = foreground;
	}

	public Object getContent()
	{
		return content;
	}

	private final Object content;
	private final int padding;
	private ColorStyle foreground;
}
