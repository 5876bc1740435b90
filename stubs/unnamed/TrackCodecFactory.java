// Stand-in: the application's factory of track codecs, a component it registers.
package unnamed;

public class TrackCodecFactory
{
	public static TrackCodecFactory create()
	{
		return new TrackCodecFactory();
	}
}
