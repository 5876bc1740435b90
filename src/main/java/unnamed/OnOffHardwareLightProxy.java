/*
 * A light proxy holding one settable boolean, handed out by isOn() and read back by
 * getHardwareState.
 */
package unnamed;

import com.drarovan.extension.controller.api.OnOffHardwareLight;
import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.flt.control_surface.values.SettableBooleanValueProxy;

/** A light that is on or off. */
public class OnOffHardwareLightProxy extends LightProxy implements OnOffHardwareLight
{
	public OnOffHardwareLightProxy(final ProxyHardwareSurface surface, final String id)
	{
		super(surface, id);
	}

	@Override
	public SettableBooleanValue isOn()
	{
		return mOn;
	}

	@Override
	protected Object getHardwareState()
	{
		return mOn.get();
	}

	/**
	 * The one value behind both isOn() and getHardwareState, so the two always report the same
	 * setting.
	 */
	private final SettableBooleanValueProxy mOn = new SettableBooleanValueProxy(this);
}
