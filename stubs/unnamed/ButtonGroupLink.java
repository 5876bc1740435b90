// Stand-in: the GUI toolkit's link of a button into a group.
package unnamed;

public class ButtonGroupLink
{
	public ButtonGroupLink(final IconButton owner)
	{
		this.owner = owner;
	}

	private final IconButton owner;
}
