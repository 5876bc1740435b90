package unnamed;

import com.drarovan.flt.device.IntPluginDeviceId;
import com.drarovan.flt.device.PluginDeviceId;

/** The proxy of a plug-in device with a numberInt as its id. */
public final class IntPluginDeviceProxy extends PluginDeviceProxy
{
	public static IntPluginDeviceProxy create(final String name, final int id)
	{
		final IntPluginDeviceProxy proxy = new IntPluginDeviceProxy(new IntPluginDeviceId(id));
		proxy.addPluginName(name);
		return proxy;
	}

	private IntPluginDeviceProxy(final IntPluginDeviceId id)
	{
		this.id = id;
	}

	@Override
	public PluginDeviceId getDevice()
	{
		return id;
	}

	private final IntPluginDeviceId id;
}
