// Stand-in: the document side of a hardware control: whether it is touched, the control it is
// joined to and the MIDI matchers shown on it.
package unnamed;

import java.util.List;

public interface HardwareControlTarget
{
	void touchBegan();

	void touchEnded();

	/** A touch made on the screen. */
	void performTouchBegin();

	void performTouchEnd();

	/** The host's own bindings of the control, or null when it has none. */
	List getBindings();

	void setControl(TouchControlProxy control);

	Attribute getTouchedValue();

	/** Shows a matcher on the target; primary is false for a release or touch-end matcher. */
	void addMatcher(Object matcher, boolean primary);
}
