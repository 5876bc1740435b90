package unnamed;

/** How a number parameter is modulated: the domain the modulation acts in. */
public final class ModulationSettings
{
	public NumericDomain getDomain()
	{
		return mDomain;
	}

	public void setDomain(final NumericDomain domain)
	{
		mDomain = domain;
	}

	private NumericDomain mDomain;
}
