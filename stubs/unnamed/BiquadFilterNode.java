// Stand-in: the audio engine's biquad filter node (no DSP here).
package unnamed;

public class BiquadFilterNode implements com.drarovan.ramona.core.CoreObject
{
	public static BiquadFilterNode defaultInstance()
	{
		return DEFAULT;
	}

	private static final BiquadFilterNode DEFAULT = new BiquadFilterNode();
}
