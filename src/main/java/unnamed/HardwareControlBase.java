package unnamed;

import com.drarovan.flt.control_surface.values.AbstractRangedValueProxy;

/**
 * The base of the absolute controls: its on-screen model is a value source, a control event that it
 * matches in MIDI is performed on the bound parameter, and its target is a base target.
 */
public abstract class HardwareControlBase extends BindableControl
{
	protected HardwareControlBase(final ProxyHardwareSurface surface, final String id)
	{
		super(surface, id);
	}

	protected boolean isTouched()
	{
		return isBeingTouched().get();
	}

	/** Runs at the end of the current document event, which is at once here. */
	protected void runAtEndOfEvent(final Runnable runnable)
	{
		exec(runnable);
	}

	@Override
	protected ControlDescriptor createState()
	{
		return new ValueSourceImpl();
	}

	@Override
	public InputBinding createHandler(final InputHandler handler)
	{
		return handler instanceof ControlEvent ? createAction((ControlEvent) handler) : handler::run;
	}

	/** The action that performs an event on the parameter the control is bound to, or null. */
	protected ValueAction createAction(final ControlEvent event)
	{
		return forBoundParameter(valueProxy -> createProxyAction(valueProxy, event));
	}

	protected abstract ValueAction createProxyAction(AbstractRangedValueProxy valueProxy, ControlEvent event);

	@Override
	protected void attachTargetListeners(final HardwareControlTarget target)
	{
		connectBaseTarget((BaseTarget) target);
	}

	protected void connectBaseTarget(final BaseTarget target)
	{
		super.attachTargetListeners(target);
	}
}
