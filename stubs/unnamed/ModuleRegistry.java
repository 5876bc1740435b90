// Stand-in: the audio engine's registry of definition modules, by name.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ModuleRegistry
{
	/** @return the module of that name, or null */
	public AtomModule findModule(final String name)
	{
		return mModules.get(name);
	}

	public void addModule(final AtomModule module)
	{
		mModules.put(module.getName(), module);
		module.setRegistry(this);
	}

	/** @return the modules in the order they were added */
	public Collection<AtomModule> getModules()
	{
		return Collections.unmodifiableCollection(mModules.values());
	}

	private final Map<String, AtomModule> mModules = new LinkedHashMap<>();
}
