package unnamed;

import com.drarovan.flt.control_surface.values.AbstractRangedValueProxy;

/** Performs an input event of a control on the value it is bound to, while that value has a target. */
public class ProxyValueAction implements ValueAction
{
	public ProxyValueAction(final AbstractRangedValueProxy valueProxy, final ControlEvent event, final double delay)
	{
		mValueProxy = valueProxy;
		mEvent = event;
	}

	@Override
	public void run()
	{
		if (mValueProxy.hasTarget())
			mEvent.run();
	}

	private final AbstractRangedValueProxy mValueProxy;
	private final ControlEvent mEvent;
}
