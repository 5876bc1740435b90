// Stand-in: a modulation source that picks among choices.
package unnamed;

public class ChoiceSource extends ModulationSource
{
	public ChoiceSource(final String name, final ChoiceList choices)
	{
		super(name);
		this.choices = choices;
	}

	public ChoiceList getChoices()
	{
		return choices;
	}

	private final ChoiceList choices;
}
