// Stand-in: the base of the audio engine's enum definitions: one entry per value, each described
// by initEntry(...).
package unnamed;

import com.drarovan.ramona.core.Definition;
import java.util.ArrayList;
import java.util.List;

public class EnumDefinition extends AtomType
{
	protected EnumDefinition(final String name, final int id)
	{
		super(name, id);
	}

	protected void initEntry(final EnumEntry entry)
	{
	}

	public Definition[] getValues()
	{
		return new Definition[0];
	}

	/** @return the entries of the values, made on first use */
	public List<EnumEntry> getEntries()
	{
		if (mEntries == null)
		{
			mEntries = new ArrayList<>();
			for (final Definition value : getValues())
			{
				final EnumEntry entry = new EnumEntry(value);
				initEntry(entry);
				mEntries.add(entry);
			}
		}
		return mEntries;
	}

	private List<EnumEntry> mEntries;
}
