// Stand-in: FloatLibrary's name for a module of the audio engine's registry (see AtomModule).
package unnamed;

public class Library extends AtomModule
{
	protected Library(final String name)
	{
		super(name);
	}

	protected void add(final ModuleEntry entry)
	{
		addAtom(entry);
	}

	@Override
	public LibraryRegistry getRegistry()
	{
		return (LibraryRegistry) super.getRegistry();
	}
}
