// Stand-in: the GUI toolkit's kinds of items a view offers.
package unnamed;

public final class ItemKinds
{
	public static final ItemKinds DEFAULT = new ItemKinds();
}
