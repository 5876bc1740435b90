// Stand-in: the audio engine's list of playing voices.
package unnamed;

import com.drarovan.ramona.core.AtomComponent;
import java.util.List;

public class VoiceList
{
	public VoiceList(final List<AtomComponent> voices)
	{
		this.voices = voices;
	}

	public List<AtomComponent> getVoices()
	{
		return voices;
	}

	private final List<AtomComponent> voices;
}
