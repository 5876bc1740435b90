package unnamed;

import com.drarovan.extension.controller.api.PianoKeyboard;

/** A piano keyboard of a hardware surface: how many keys, its octave and its first key. */
public class PianoKeyboardProxy extends HardwareElementProxy implements PianoKeyboard
{
	public PianoKeyboardProxy(final ProxyHardwareSurface surface, final String id, final int numKeys, final int octave,
		final int startKey)
	{
		super(surface, id);
		mNumKeys = numKeys;
		mOctave = octave;
		mStartKey = startKey;
	}

	@Override
	public ElementModel createLayout()
	{
		return writeLayout(new PianoKeyboardModel(mNumKeys, mOctave, mStartKey));
	}

	private final int mNumKeys;
	private final int mOctave;
	private final int mStartKey;
}
