// Stand-in: a modulation source of the audio engine, with its name property.
package unnamed;

public class ModulationSource
{
	public ModulationSource(final String name)
	{
		this.name = new StringProperty(name);
	}

	public StringProperty nameProperty()
	{
		return name;
	}

	private final StringProperty name;
}
