// Stand-in: the GUI toolkit's empty component that takes up room.
package unnamed;

public class Spacer extends UiComponent
{
	public static Spacer create()
	{
		return new Spacer();
	}
}
