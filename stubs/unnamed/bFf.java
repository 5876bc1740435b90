// Stand-in: FloatCoreModule's name for the audio engine's module registry (see ModuleRegistry).
package unnamed;

public interface bFf
{
	AtomModule findModule(String name);

	void addModule(AtomModule module);

	default bFg Zue(final String name)
	{
		return (bFg) findModule(name);
	}

	default void WlB(final bFg module)
	{
		addModule(module);
	}
}
