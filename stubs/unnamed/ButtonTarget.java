// Stand-in: the document side of a hardware button: whether it is pressed.
package unnamed;

public class ButtonTarget extends ControlTarget
{
	public void notifyPressed()
	{
		mPressed.setValue(true);
	}

	public void notifyReleased()
	{
		mPressed.setValue(false);
	}

	public Attribute getPressedValue()
	{
		return mPressed;
	}

	private final Attribute mPressed = new Attribute(false);
}
