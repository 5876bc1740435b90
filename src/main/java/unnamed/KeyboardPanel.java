package unnamed;

/** The panel around the on-screen keyboard, with its octave buttons' actions. */
public class KeyboardPanel
{
	public KeyboardPanel(final OnscreenKeyboardView keyboard)
	{
		this.keyboard = keyboard;
	}

	final OnscreenKeyboardView keyboard;
	final Runnable octaveUp = new OctaveUpTask(this);
	final Runnable octaveDown = new OctaveDownTask(this);
}
