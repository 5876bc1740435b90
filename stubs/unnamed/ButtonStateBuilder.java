// Stand-in: the on-screen model of a button: what runs when it is pressed, released or pressed
// harder, and the radius of its corners.
package unnamed;

import java.util.function.Consumer;

public class ButtonStateBuilder extends ControlState
{
	public static ButtonStateBuilder create()
	{
		return new ButtonStateBuilder();
	}

	public void onPress(final Consumer<ValueChange> handler)
	{
		mPress = handler;
	}

	public void onRelease(final Consumer<ValueChange> handler)
	{
		mRelease = handler;
	}

	public void onAftertouch(final Consumer<ValueChange> handler)
	{
		mAftertouch = handler;
	}

	public void setRadius(final double radius)
	{
		mRadius = radius;
	}

	public double getRadius()
	{
		return mRadius;
	}

	/** The user presses the button on the screen. */
	public void press(final double velocity)
	{
		mPress.accept(new PressEvent(velocity));
	}

	public void release(final double velocity)
	{
		mRelease.accept(new ReleaseEvent(velocity));
	}

	/** Returns false when the button has no aftertouch. */
	public boolean aftertouch(final double pressure)
	{
		if (mAftertouch == null)
			return false;
		mAftertouch.accept(new AftertouchEvent(pressure));
		return true;
	}

	private Consumer<ValueChange> mPress;
	private Consumer<ValueChange> mRelease;
	private Consumer<ValueChange> mAftertouch;
	private double mRadius;
}
