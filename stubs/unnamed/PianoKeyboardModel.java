// Stand-in: a piano keyboard in the on-screen model of a hardware surface.
package unnamed;

public class PianoKeyboardModel extends ElementModel
{
	public PianoKeyboardModel(final int numKeys, final int octave, final int startKey)
	{
		mNumKeys = numKeys;
		mOctave = octave;
		mStartKey = startKey;
	}

	public int[] getKeys()
	{
		return new int[] {mNumKeys, mOctave, mStartKey};
	}

	private final int mNumKeys;
	private final int mOctave;
	private final int mStartKey;
}
