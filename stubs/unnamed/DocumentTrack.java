// Stand-in: a track of the application's document, with its type, device chain and components (the
// devices on it among them). Groups are TrackGroups, so a document track is never a group track.
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroupMember;
import com.drarovan.flt.document.core.master.device.DeviceNode;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class DocumentTrack implements Track, Selectable, TrackGroupMember
{
	public DocumentTrack(final TrackType type)
	{
		this.type = type;
	}

	@Override
	public TrackType getTrackType()
	{
		return type;
	}

	/** The kind of source the track takes, which is its type. */
	public TrackType getSourceType()
	{
		return type;
	}

	@Override
	public DeviceChain getDeviceChain()
	{
		return chain;
	}

	@Override
	public boolean isGroupTrack()
	{
		return false;
	}

	@Override
	public void forEachDevice(final Consumer<DeviceNode> action)
	{
		for (final TrackComponent component : components)
			if (component instanceof DeviceNode device)
				action.accept(device);
	}

	@Override
	public List<TrackComponent> getComponents()
	{
		return components;
	}

	private final TrackType type;
	private final DeviceChain chain = new DeviceChain(this);
	private final List<TrackComponent> components = new ArrayList<>();
}
