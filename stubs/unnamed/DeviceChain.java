// Stand-in: the chain of devices of a track of the application's document.
package unnamed;

import com.drarovan.flt.document.core.master.device.DrumDevice;

import java.util.ArrayList;
import java.util.List;

public class DeviceChain
{
	public DeviceChain(final Track track)
	{
		this.track = track;
	}

	public void insertDevice(final DrumDevice device, final int index, final boolean select, final Object origin)
	{
		devices.add(index, device);
		device.setTrack(track);
	}

	public List<Object> getDevices()
	{
		return List.copyOf(devices);
	}

	private final Track track;
	private final List<Object> devices = new ArrayList<>();
}
