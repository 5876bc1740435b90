// Stand-in: the application's icon set.
package unnamed;

public final class Icons
{
	private static final IconProvider DEFAULT = new IconProvider();

	public static IconProvider getDefault()
	{
		return DEFAULT;
	}
}
