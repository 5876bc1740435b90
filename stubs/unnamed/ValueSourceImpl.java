// Stand-in: the on-screen model of an absolute control: the ids under which it shows the control's
// target value and whether there is one, and what runs when the user moves it.
package unnamed;

import java.util.function.Consumer;

public class ValueSourceImpl extends ControlState implements ValueSource
{
	public void addListener(final Consumer<ValueChange> listener)
	{
		mListener = listener;
	}

	public String getValueId()
	{
		return getId() + ".value";
	}

	public String getActiveId()
	{
		return getId() + ".active";
	}

	/** The user moves the control on the screen. */
	public void change(final double value)
	{
		mListener.accept(new ValueChange(value));
	}

	private Consumer<ValueChange> mListener;
}
