package unnamed;

/** What the settings allow of one device, modulator or module definition: whether its use is checked, and how many may be used. */
public class DeviceState
{
	public DeviceState(final boolean checked, final int maxCount)
	{
		this.checked = checked;
		this.maxCount = maxCount;
	}

	public boolean requiresCheck()
	{
		return checked;
	}

	public int getMaxCount()
	{
		return maxCount;
	}

	private final boolean checked;
	private final int maxCount;
}
