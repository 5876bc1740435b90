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

	private final TrackType type;
	private final DeviceChain chain = new DeviceChain(this);
}
