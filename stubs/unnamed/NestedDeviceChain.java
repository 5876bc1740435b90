// Stand-in: a device chain nested in a slot of a device, with its name.
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

public class NestedDeviceChain
{
	public NestedDeviceChain(final PresetDevice presetDevice, final String name)
	{
		mPresetDevice = presetDevice;
		mNameItem = new Attribute(name);
	}

	public Document getDocument()
	{
		return mPresetDevice.getDocument();
	}

	public String getName()
	{
		return (String) mNameItem.getValue();
	}

	public Attribute getNameItem()
	{
		return mNameItem;
	}

	public PresetDevice getPresetDevice()
	{
		return mPresetDevice;
	}

	public DeviceChain getDeviceChain()
	{
		return mDeviceChain;
	}

	private final PresetDevice mPresetDevice;
	private final Attribute mNameItem;
	private final DeviceChain mDeviceChain = new DeviceChain(null);
}
