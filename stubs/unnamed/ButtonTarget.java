// Stand-in: the document side of a hardware button. The button calls notifyTouchEnd when it is
// pressed and notifyTouchBegin when it is released.
package unnamed;

public class ButtonTarget extends ControlTarget
{
	public void notifyTouchEnd()
	{
		mPressed.setValue(true);
	}

	public void notifyTouchBegin()
	{
		mPressed.setValue(false);
	}

	public Attribute getPressedValue()
	{
		return mPressed;
	}

	private final Attribute mPressed = new Attribute(false);
}
