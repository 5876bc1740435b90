package unnamed;

import com.drarovan.flt.control_surface.values.AbstractRangedValueProxy;

/**
 * The base of the relative controls: its on-screen model is a control target state, and a value
 * binding that it matches in MIDI is performed on the bound parameter.
 */
public abstract class BaseControl extends BindableControl
{
	protected BaseControl(final ProxyHardwareSurface surface, final String id)
	{
		super(surface, id);
	}

	@Override
	protected ControlDescriptor createState()
	{
		return new ControlTargetStateImpl();
	}

	@Override
	public InputBinding createHandler(final InputHandler handler)
	{
		return handler instanceof ValueBinding ? createBinding((ValueBinding) handler) : handler::run;
	}

	/** The binding that performs an event on the parameter the control is bound to, or null. */
	protected ControlBinding createBinding(final ValueBinding event)
	{
		return forBoundParameter(valueProxy -> createProxyBinding(valueProxy, event));
	}

	protected abstract ControlBinding createProxyBinding(AbstractRangedValueProxy valueProxy, ValueBinding event);
}
