// Stand-in: the clip slots of a track of the application's clip launcher.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.document.core.iface.ObjectContainer;

public class ClipSlotContainer implements ObjectContainer
{
	public ClipSlotContainer(final int size)
	{
		for (int i = 0; i < size; i++)
			slots.add(new ClipSlotProxy(this, i));
	}

	public int getSize()
	{
		return slots.size();
	}

	public List<ClipSlotProxy> getSlots()
	{
		return slots;
	}

	private final List<ClipSlotProxy> slots = new ArrayList<>();
}
