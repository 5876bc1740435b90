package unnamed;

/** What a plug-in device record tells of its type and mode. */
public interface PluginDeviceInfo
{
	int getTypeIndex();

	NameTable getTypeTable();

	int getModeIndex();

	NameTable getModeTable();

	boolean getInitializedFlag();
}
