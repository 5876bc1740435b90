// Stand-in: the audio engine's model of a spread parameter: each voice's value, the range and
// the current value.
package unnamed;

import com.drarovan.ramona.core.AtomComponent;
import java.util.Map;

public class SpreadModel
{
	public SpreadModel(final ValueRange range, final Map<AtomComponent, Double> voiceValues, final double currentValue)
	{
		this.range = range;
		this.voiceValues = voiceValues;
		this.currentValue = currentValue;
	}

	public double getVoiceValue(final AtomComponent voice)
	{
		return voiceValues.get(voice);
	}

	public ValueRange getRange()
	{
		return range;
	}

	public double getCurrentValue()
	{
		return currentValue;
	}

	private final ValueRange range;
	private final Map<AtomComponent, Double> voiceValues;
	private final double currentValue;
}
