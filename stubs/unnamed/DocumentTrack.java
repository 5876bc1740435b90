// Stand-in: a track of the application's document, with its type and device chain.
package unnamed;

public class DocumentTrack implements Track, Selectable
{
	public DocumentTrack(final TrackType type)
	{
		this.type = type;
	}

	public TrackType getTrackType()
	{
		return type;
	}

	@Override
	public DeviceChain getDeviceChain()
	{
		return chain;
	}

	private final TrackType type;
	private final DeviceChain chain = new DeviceChain(this);
}
