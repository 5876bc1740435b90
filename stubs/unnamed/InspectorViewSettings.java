// Stand-in: the inspector's view settings: its mode and the setting that filters to automated
// and modulated parameters.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class InspectorViewSettings
{
	public InspectorViewSettings(final InspectorMode mode)
	{
		this.mode = mode;
	}

	public InspectorMode getMode()
	{
		return mode;
	}

	public AtomicBoolean getAutomatedOnlyFilter()
	{
		return automatedOnlyFilter;
	}

	private final InspectorMode mode;
	private final AtomicBoolean automatedOnlyFilter = new AtomicBoolean();
}
