// Stand-in: the list of choices of a choice source: each with a label, a target and a hidden flag.
package unnamed;

import java.util.List;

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
