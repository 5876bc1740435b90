// Stand-in: the GUI toolkit's listener to a section list.
package unnamed;

public class SectionListener
{
	public SectionListener(final SectionHost owner)
	{
		this.owner = owner;
	}

	private final SectionHost owner;
}
