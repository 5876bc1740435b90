// Stand-in: the base of the audio engine's atom definitions (the "type" names): a name, an id and
// the hooks. The constructor runs no hook, since the subclasses' cached static fields are set
// after their INSTANCE; the first registration pass runs addDefaults().
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AtomType extends ModuleEntry
{
	public static final List ATOM_FIELDS = new ArrayList();

	protected AtomType(final String name, final int id)
	{
		mName = name;
		mId = id;
	}

	public String getName()
	{
		return mName;
	}

	public int getId()
	{
		return mId;
	}

	@Override
	public void ripen()
	{
		super.ripen();
		addDefaults();
	}

	public void addDefaults()
	{
	}

	protected void populateParams(final List list)
	{
	}

	public Class getDeviceClass()
	{
		return null;
	}

	public boolean isVisible()
	{
		return false;
	}

	public boolean isExperimental()
	{
		return false;
	}

	public String getCategory()
	{
		return null;
	}

	public com.drarovan.ramona.core.CoreObject createDefault()
	{
		return null;
	}

	protected com.drarovan.ramona.core.CoreObject createInstance()
	{
		return null;
	}

	/** The error for a field id that neither a definition nor its bases know. */
	static IllegalArgumentException unknownField(final int fieldId)
	{
		return new IllegalArgumentException("Unknown field id " + fieldId);
	}

	private final String mName;
	private final int mId;
}
