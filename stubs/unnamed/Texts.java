// Stand-in: the application's table of localized texts. With no table loaded, get() gives the
// key itself and lookup() gives the key or null, as its second argument asks.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Texts
{
	private static final Map<String, String> TABLE = new HashMap<>();

	public static String get(final String key)
	{
		return TABLE.getOrDefault(key, key);
	}

	public static String lookup(final String key, final boolean keyIfMissing)
	{
		return TABLE.getOrDefault(key, keyIfMissing ? key : null);
	}
}
