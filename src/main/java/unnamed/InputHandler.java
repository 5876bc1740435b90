package unnamed;

/** What a control does with a MIDI message it matched: it runs the control's hook. */
public abstract class InputHandler
{
	public abstract void run();
}
