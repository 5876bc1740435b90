package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The choices a choice parameter or source offers: each with a label, a target and a hidden flag. */
public class ChoiceList
{
	public record Entry(String label, Object target, boolean hidden)
	{
		public String getLabel()
		{
			return label;
		}

		public Object getTarget()
		{
			return target;
		}

		public boolean isHidden()
		{
			return hidden;
		}
	}

	public static ChoiceList of(final Object[] values, final int count)
	{
		final List<Entry> entries = new ArrayList<>();
		for (int i = 0; i < count; i++)
			entries.add(new Entry(String.valueOf(values[i]), values[i], false));
		return new ChoiceList(entries);
	}

	public ChoiceList(final List<Entry> entries)
	{
		this.entries = entries;
	}

	public boolean hasEntries()
	{
		return !entries.isEmpty();
	}

	public List<Entry> getEntries()
	{
		return entries;
	}

	private final List<Entry> entries;
}
