// Stand-in: makes the application's drum devices and the slice targets of their pads.
package unnamed;

import com.drarovan.flt.document.core.master.device.DrumDevice;

public class DrumDeviceFactory
{
	public static DrumDevice create()
	{
		return new DrumDevice();
	}

	public static SliceTarget getSliceTarget(final DrumDevice device)
	{
		return new SliceTarget(device);
	}
}
