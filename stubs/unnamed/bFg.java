// Stand-in: FloatCoreModule's name for a module of the audio engine's registry (see AtomModule).
package unnamed;

public class bFg extends AtomModule
{
	protected bFg(final String name)
	{
		super(name);
	}

	protected void WlB(final ModuleEntry entry)
	{
		addAtom(entry);
	}
}
