// Stand-in: the panel type of the GUI toolkit; of() makes a panel around content.
package unnamed;

public interface Panel
{
	static Panel of(final Object content)
	{
		return new ContentPanel(content);
	}

	void setBackground(ColorStyle background);

	void setBordered(boolean bordered);
}

/** Stand-in: a plain panel of the GUI toolkit around content. */
class ContentPanel implements Panel
{
	ContentPanel(final Object content)
	{
		this.content = content;
	}

	@Override
	public void setBackground(final ColorStyle background)
	{
		this.background = background;
	}

	@Override
	public void setBordered(final boolean bordered)
	{
		this.bordered = bordered;
	}

	final Object content;
	private ColorStyle background;
	private boolean bordered;
}
