// Stand-in: the audio engine's module of the DSP-core enums, which FloatCoreModule depends on.
package unnamed;

public class FloatCoreEnumsModule extends AtomModule
{
	private FloatCoreEnumsModule()
	{
		super("float_core_enums");
	}

	public static void install(final ModuleRegistry context)
	{
		if (context.findModule("float_core_enums") == null)
			context.addModule(new FloatCoreEnumsModule());
	}
}
