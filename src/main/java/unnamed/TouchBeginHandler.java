/*
 * Runs the control's document-thread check, then triggers the touch begin, in that order.
 */
package unnamed;

/** Begins a touch of a control. */
public class TouchBeginHandler extends InputHandler
{
	public TouchBeginHandler(final TouchControlNode control)
	{
		mControl = control;
	}

	@Override
	public void run()
	{
		mControl.verifyDocumentThread();
		mControl.triggerTouchBegin();
	}

	private final TouchControlNode mControl;
}
