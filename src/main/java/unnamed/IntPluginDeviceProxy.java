package unnamed;

import com.drarovan.flt.device.IntPluginDeviceId;

/** The proxy of a plug-in device with a number as its id. */
public final class IntPluginDeviceProxy extends IdentifiedPluginDeviceProxy
{
	public static IntPluginDeviceProxy create(final String name, final int id)
	{
		return new IntPluginDeviceProxy(new IntPluginDeviceId(id), name);
	}

	private IntPluginDeviceProxy(final IntPluginDeviceId id, final String name)
	{
		super(id, name);
	}
}
