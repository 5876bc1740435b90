/*
 * Runs the control's document-thread check, then triggers the end of its touch.
 */
package unnamed;

/** Ends a touch of a control. */
public class TouchEndHandler extends InputHandler
{
	public TouchEndHandler(final TouchControlNode control)
	{
		mControl = control;
	}

	@Override
	public void run()
	{
		mControl.verifyDocumentThread();
		mControl.triggerTouchEnd();
	}

	private final TouchControlNode mControl;
}
