// Stand-in: the entry of the application's file browser that shows a plug-in device.
package unnamed;

public class PluginFileEntry extends FileEntry
{
	public PluginFileEntry(final String name, final PluginDeviceBase device, final EntryContext context)
	{
		super(name);
		this.device = device;
	}

	public PluginDeviceBase getDevice()
	{
		return device;
	}

	private final PluginDeviceBase device;
}
