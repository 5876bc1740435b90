package unnamed;

import com.drarovan.ramona.undo.ChangeRejectedException;

/** How often a project's chains refer to one object; a reference that resolves to nothing may not stay. */
public class ReferenceEntry
{
	public ReferenceEntry(final Object target)
	{
		this.target = target;
	}

	public void increment()
	{
		count++;
	}

	public void validate(final DeviceTrackingState tracking) throws ChangeRejectedException
	{
		if (target == null)
			throw new LimitExceededException(tracking.sourceName, "references to missing objects", 0, count);
	}

	private final Object target;
	private int count = 1;
}
