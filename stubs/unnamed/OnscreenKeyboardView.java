// Stand-in: the GUI toolkit's on-screen keyboard view: its base note and the icon provider of its
// layout chooser.
package unnamed;

public class OnscreenKeyboardView
{
	public int getBaseNote()
	{
		return baseNote;
	}

	public void setBaseNote(final int baseNote)
	{
		this.baseNote = baseNote;
	}

	private int baseNote = 48;
	final IconNameProvider layoutIcons = new OnscreenKeyboardIconProvider(this);
}
