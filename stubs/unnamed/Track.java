// Stand-in: the track type of the application's document model.
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceNode;
import java.util.List;
import java.util.function.Consumer;

public interface Track
{
	DeviceChain getDeviceChain();

	TrackType getTrackType();

	boolean isGroupTrack();

	void forEachDevice(Consumer<DeviceNode> action);

	List<TrackComponent> getComponents();
}
