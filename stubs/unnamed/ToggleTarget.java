// Stand-in: a toggle button of the application's GUI toolkit; here its on/off state.
package unnamed;

public class ToggleTarget extends IconButton
{
	public boolean isActive()
	{
		return active;
	}

	public void toggle()
	{
		active = !active;
	}

	private boolean active;
}
