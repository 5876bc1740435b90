package unnamed;

/** The names of plug-in device types and of the modes a plug-in is hosted in. */
public final class PluginNameTables
{
	public static final NameTable TYPES = new NameTable("Instrument", "Audio FX", "Note FX");
	public static final NameTable MODES = new NameTable("Shared", "Separate");
}
