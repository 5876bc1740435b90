// Stand-in: an entry of an enum definition in the audio engine: its value and label.
package unnamed;

public class EnumEntry
{
	EnumEntry(final Object value)
	{
		mValue = value;
	}

	public Object getValue()
	{
		return mValue;
	}

	public String getLabel()
	{
		return mLabel;
	}

	public void setLabel(final String label)
	{
		mLabel = label;
	}

	private final Object mValue;
	private String mLabel;
}
