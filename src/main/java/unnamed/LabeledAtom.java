/*
 * Abstract catalog entry that initializes its base with a name and label, then sets ordering,
 * group and default binding, and derives its file name from the sanitized name.
 */
package unnamed;

import com.drarovan.base.io.FileNames;

public abstract class LabeledAtom extends CatalogEntry
{
	protected LabeledAtom()
	{}
	
	protected final void initWithLabel( final CommandContext gContext, final String name, final String label, final int orderVal, final int groupId, final Binding defaultBinding )
	{
		super.initialize( gContext, name, label );
		configure( orderVal, groupId, defaultBinding );
	}
	
	
	@Override
	public String getFileName()
	{
		return FileNames.sanitize( name );
	}
}
