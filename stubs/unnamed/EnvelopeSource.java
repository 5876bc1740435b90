// Stand-in: an envelope modulation source, with the colour that tells its kind.
package unnamed;

public class EnvelopeSource extends ModulationSource
{
	public EnvelopeSource(final String name, final EnvelopeColor colorType)
	{
		super(name);
		this.colorType = colorType;
	}

	public EnvelopeColor getColorType()
	{
		return colorType;
	}

	private final EnvelopeColor colorType;
}
