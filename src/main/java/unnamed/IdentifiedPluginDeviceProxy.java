package unnamed;

import com.drarovan.flt.device.PluginDeviceId;

/** The proxy of a plug-in device with the id and the name it is made for. */
public abstract class IdentifiedPluginDeviceProxy extends PluginDeviceProxy
{
	protected IdentifiedPluginDeviceProxy(final PluginDeviceId id, final String name)
	{
		this.id = id;
		addPluginName(name);
	}

	@Override
	public PluginDeviceId getDevice()
	{
		return id;
	}

	private final PluginDeviceId id;
}
