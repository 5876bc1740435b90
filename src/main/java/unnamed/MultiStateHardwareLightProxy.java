/*
 * A light proxy whose state is one settable integer, starting at 0, that state() hands out and
 * getHardwareState reads back.
 */
package unnamed;

import com.drarovan.extension.controller.api.MultiStateHardwareLight;
import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.flt.control_surface.values.SettableIntegerValueProxy;

/** A light with numbered states. */
public class MultiStateHardwareLightProxy extends LightProxy implements MultiStateHardwareLight
{
	public MultiStateHardwareLightProxy(final ProxyHardwareSurface surface, final String id)
	{
		super(surface, id);
	}

	@Override
	public SettableIntegerValue state()
	{
		return mState;
	}

	@Override
	protected Object getHardwareState()
	{
		return mState.get();
	}

	/**
	 * One value object backs both state() and getHardwareState, so the two never refer to
	 * different values.
	 */
	private final SettableIntegerValueProxy mState = new SettableIntegerValueProxy(this, 0);
}
