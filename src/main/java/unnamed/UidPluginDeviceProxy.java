package unnamed;

import com.drarovan.flt.device.UidPluginDeviceId;

/** The proxy of a plug-in device with a unique id string as its id. */
public final class UidPluginDeviceProxy extends IdentifiedPluginDeviceProxy
{
	public static UidPluginDeviceProxy create(final String name, final String id)
	{
		return new UidPluginDeviceProxy(new UidPluginDeviceId(id), name);
	}

	private UidPluginDeviceProxy(final UidPluginDeviceId id, final String name)
	{
		super(id, name);
	}
}
