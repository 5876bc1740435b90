// Stand-in: the audio engine's voice component that filters notes by range (no DSP here).
package unnamed;

public class NoteRangeFilter implements com.drarovan.ramona.core.AtomComponent, com.drarovan.ramona.core.AtomModel
{
	public static NoteRangeFilter getDefault()
	{
		return DEFAULT;
	}

	private static final NoteRangeFilter DEFAULT = new NoteRangeFilter();
}
