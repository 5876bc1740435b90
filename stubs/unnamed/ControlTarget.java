// Stand-in: the document side of a hardware control, which the targets of the button, absolute
// and relative controls extend. The document keeps no bindings of its own for a control.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ControlTarget implements HardwareControlTarget
{
	@Override
	public void touchBegan()
	{
		mTouched.setValue(true);
	}

	@Override
	public void touchEnded()
	{
		mTouched.setValue(false);
	}

	@Override
	public void performTouchBegin()
	{
		touchBegan();
	}

	@Override
	public void performTouchEnd()
	{
		touchEnded();
	}

	@Override
	public List getBindings()
	{
		return null;
	}

	@Override
	public void setControl(final TouchControlProxy control)
	{
		mControl = control;
	}

	public TouchControlProxy getControl()
	{
		return mControl;
	}

	@Override
	public Attribute getTouchedValue()
	{
		return mTouched;
	}

	@Override
	public void addMatcher(final Object matcher, final boolean primary)
	{
		(primary ? mMatchers : mSecondaryMatchers).add(matcher);
	}

	public List<Object> getMatchers(final boolean primary)
	{
		return primary ? mMatchers : mSecondaryMatchers;
	}

	private final Attribute mTouched = new Attribute(false);
	private TouchControlProxy mControl;
	private final List<Object> mMatchers = new ArrayList<>();
	private final List<Object> mSecondaryMatchers = new ArrayList<>();
}
