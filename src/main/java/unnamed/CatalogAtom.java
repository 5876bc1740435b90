package unnamed;

/** A catalog entry with a name, a label, an order, a group and a default binding. */
public class CatalogAtom extends LabeledAtom
{
	public static CatalogAtom create( final CommandContext gContext, final String name, final String label, final int orderVal, final int groupId, final Binding defaultBinding )
	{
		final CatalogAtom atom = new CatalogAtom();
		atom.initWithLabel( gContext, name, label, orderVal, groupId, defaultBinding );
		return atom;
	}

	protected CatalogAtom()
	{}
}
