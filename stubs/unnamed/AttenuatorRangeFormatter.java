// Stand-in: the formatter of an attenuator's range, in percent.
package unnamed;

public class AttenuatorRangeFormatter
{
	public AttenuatorRangeFormatter(final Attenuator attenuator)
	{
		this.attenuator = attenuator;
	}

	public String format()
	{
		final ValueRange range = attenuator.getRange();
		return Math.round(range.getMin() * 100) + "% to " + Math.round(range.getMax() * 100) + "%";
	}

	private final Attenuator attenuator;
}
