// Stand-in: the audio engine's "nitro" module, which CommonAtoms depends on.
package unnamed;

public class NitroModule extends AtomModule
{
	private NitroModule()
	{
		super("nitro");
	}

	public static void install(final ModuleRegistry parent)
	{
		if (parent.findModule("nitro") == null)
			parent.addModule(new NitroModule());
	}
}
