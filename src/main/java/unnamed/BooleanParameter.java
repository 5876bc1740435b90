/*
 * Holds a parameter's name and default on/off value, both set after creation; a new one has a null
 * name and a default of false.
 */
package unnamed;

/** A device parameter that is on or off. */
public final class BooleanParameter
{
	public static BooleanParameter create()
	{
		return new BooleanParameter();
	}

	public String getName()
	{
		return mName;
	}

	public void setName(final String name)
	{
		mName = name;
	}

	public boolean getDefaultValue()
	{
		return mDefaultValue;
	}

	public void setDefaultValue(final boolean defaultValue)
	{
		mDefaultValue = defaultValue;
	}

	private String mName;
	private boolean mDefaultValue;
}
