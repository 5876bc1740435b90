// Stand-in: FloatLibrary's name for the audio engine's module registry (see ModuleRegistry).
package unnamed;

public class LibraryRegistry extends ModuleRegistry
{
	public AtomModule lookup(final String name)
	{
		return findModule(name);
	}

	public void addLibrary(final Library library)
	{
		addModule(library);
	}
}
