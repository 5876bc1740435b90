// Stand-in: the audio engine's module of the DSP-core enums, which FloatCoreModule depends on.
package unnamed;

public class YBl extends bFg
{
	private YBl()
	{
		super("float_core_enums");
	}

	public static void WlB(final ModuleRegistry context)
	{
		if (context.findModule("float_core_enums") == null)
			context.addModule(new YBl());
	}
}
