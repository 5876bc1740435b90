// Stand-in: the device panel widget of the phase-modulation oscillator bank; one is shared.
package unnamed;

public class PhasemodPanelWidget extends PanelWidget
{
	private static PhasemodPanelWidget instance;

	public static PhasemodPanelWidget getInstance()
	{
		if (instance == null)
			instance = new PhasemodPanelWidget();
		return instance;
	}
}
