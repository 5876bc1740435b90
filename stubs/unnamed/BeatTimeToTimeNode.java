// Stand-in: the audio engine's node that converts beat time to time (no DSP here).
package unnamed;

public class BeatTimeToTimeNode implements com.drarovan.ramona.core.CoreObject
{
	public static BeatTimeToTimeNode defaultInstance()
	{
		return DEFAULT;
	}

	private static final BeatTimeToTimeNode DEFAULT = new BeatTimeToTimeNode();
}
