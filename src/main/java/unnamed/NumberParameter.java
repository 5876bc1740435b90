/*
 * A named number parameter made only through create, whose modulation settings are built with it
 * and start out in the range's domain.
 */
package unnamed;

/** A device parameter that holds a number in a range. */
public final class NumberParameter
{
	private NumberParameter(final String name, final NumberRange range)
	{
		mName = name;
		mRange = range;
		// The domain is copied once here; later setDomain calls change the settings but not the
		// range.
		mModulationSettings.setDomain(range.domain());
	}

	public static NumberParameter create(final String name, final NumberRange range)
	{
		return new NumberParameter(name, range);
	}

	public String getName()
	{
		return mName;
	}

	public NumberRange getRange()
	{
		return mRange;
	}

	public ModulationSettings getModulationSettings()
	{
		return mModulationSettings;
	}

	private final String mName;
	private final NumberRange mRange;
	private final ModulationSettings mModulationSettings = new ModulationSettings();
}
