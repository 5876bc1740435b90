// Stand-in: a clip slot as the place the application inserts dragged clips at.
package unnamed;

public class SlotInsertionTarget extends InsertionTarget
{
	public SlotInsertionTarget(final ClipSlotProxy slot)
	{
		this.slot = slot;
	}

	public ClipSlotProxy getSlot()
	{
		return slot;
	}

	private final ClipSlotProxy slot;
}
