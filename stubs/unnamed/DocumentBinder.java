// Stand-in: joins the ids of the on-screen model to the document values they show.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class DocumentBinder
{
	public static void bind(final String id, final Attribute value)
	{
		BOUND.put(id, value);
	}

	public static Attribute get(final String id)
	{
		return BOUND.get(id);
	}

	private static final Map<String, Attribute> BOUND = new HashMap<>();
}
