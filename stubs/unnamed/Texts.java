// Stand-in: the application's localized texts. No table of translations is loaded, so get() gives
// the key itself, and lookup() gives the key or null, as its second argument asks.
package unnamed;

public class Texts
{
	public static String get(final String key)
	{
		return key;
	}

	public static String lookup(final String key, final boolean keyIfMissing)
	{
		return keyIfMissing ? key : null;
	}
}
