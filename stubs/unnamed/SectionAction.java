// Stand-in: the GUI toolkit's action of a section header.
package unnamed;

public class SectionAction
{
	public SectionAction(final SectionHost owner)
	{
		this.owner = owner;
	}

	private final SectionHost owner;
}
