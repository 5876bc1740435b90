package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** What an upgrade of a serialized document works on: here the ids of the fixes applied to it. */
public class UpgradeContext
{
	public void addId(final int id)
	{
		ids.add(id);
	}

	public List<Integer> getIds()
	{
		return Collections.unmodifiableList(ids);
	}

	private final List<Integer> ids = new ArrayList<>();
}
