// Stand-in: the document side of a hardware surface: the targets of its controls, in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class HardwareSurfaceTarget
{
	public HardwareSurfaceTarget(final List controlTargets)
	{
		mControlTargets = new ArrayList<>(controlTargets);
	}

	public HardwareControlTarget getControlTarget(final int index)
	{
		return mControlTargets.get(index);
	}

	public void clearControlTargets()
	{
		mControlTargets.clear();
	}

	private final List<HardwareControlTarget> mControlTargets;
}
