// Stand-in: a module of the audio engine's definition registry: its name, its entries, the modules
// it depends on and the registry it was added to.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AtomModule
{
	protected AtomModule(final String name)
	{
		mModuleName = name;
	}

	public String getName()
	{
		return mModuleName;
	}

	protected void addAtom(final ModuleEntry entry)
	{
		mEntryList.add(entry);
	}

	protected void addDependency(final AtomModule module)
	{
		if (module != null)
			mDependencyList.add(module);
	}

	public ModuleRegistry getRegistry()
	{
		return mOwnerRegistry;
	}

	void setRegistry(final ModuleRegistry registry)
	{
		mOwnerRegistry = registry;
	}

	public List<ModuleEntry> getEntries()
	{
		return Collections.unmodifiableList(mEntryList);
	}

	public List<AtomModule> getDependencies()
	{
		return Collections.unmodifiableList(mDependencyList);
	}

	// Long names: a field named like a holder class (m, k, u, ...) would hide it in the subclasses.
	private final String mModuleName;
	private final List<ModuleEntry> mEntryList = new ArrayList<>();
	private final List<AtomModule> mDependencyList = new ArrayList<>();
	private ModuleRegistry mOwnerRegistry;
}
