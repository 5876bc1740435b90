package unnamed;

import com.drarovan.ramona.undo.ChangeRejectedException;

/**
 * How often a project uses one device, modulator or module definition. A definition the settings do
 * not know (no state) may not be used at all; one they know may be used as often as its state allows.
 */
public class UsageEntry
{
	public UsageEntry(final String name, final DeviceState state)
	{
		this.name = name;
		this.state = state;
	}

	public void increment()
	{
		count++;
	}

	public void validate(final String kind, final DeviceTrackingState tracking) throws ChangeRejectedException
	{
		final int max = state != null ? state.getMaxCount() : 0;
		if (count > max)
			throw new LimitExceededException(tracking.sourceName, kind + " " + name, max, count);
	}

	private final String name;
	private final DeviceState state;
	private int count = 1;
}
