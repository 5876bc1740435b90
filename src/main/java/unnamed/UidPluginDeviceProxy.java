package unnamed;

import com.drarovan.flt.device.UidPluginDeviceId;
import com.drarovan.flt.device.PluginDeviceId;

/** The proxy of a plug-in device with aUid unique id as its id. */
public final class UidPluginDeviceProxy extends PluginDeviceProxy
{
	public static UidPluginDeviceProxy create(final String name, final String id)
	{
		final UidPluginDeviceProxy proxy = new UidPluginDeviceProxy(new UidPluginDeviceId(id));
		proxy.addPluginName(name);
		return proxy;
	}

	private UidPluginDeviceProxy(final UidPluginDeviceId id)
	{
		this.id = id;
	}

	@Override
	public PluginDeviceId getDevice()
	{
		return id;
	}

	private final UidPluginDeviceId id;
}
