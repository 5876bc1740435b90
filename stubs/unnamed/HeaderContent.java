// Stand-in: the GUI toolkit's content of a panel header: its title.
package unnamed;

public class HeaderContent
{
	public HeaderContent(final String title)
	{
		this.title = title;
	}

	public String getTitle()
	{
		return title;
	}

	private final String title;
}
