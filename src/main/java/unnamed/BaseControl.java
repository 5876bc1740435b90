package unnamed;

import com.drarovan.flt.control_surface.values.AbstractRangedValueProxy;

import java.util.List;

/**
 * The base of the relative controls. It maps the members of {@link TouchControlProxy} to the names
 * the relative controls implement: its bindings are its observers, its on-screen model a control
 * target state, and what it matches in MIDI a value binding.
 */
public abstract class BaseControl extends BindableControl
{
	protected BaseControl(final ProxyHardwareSurface surface, final String id)
	{
		super(surface, id);
	}

	public List getObservers()
	{
		return getBindings();
	}

	@Override
	protected ControlDescriptor createState()
	{
		return new ControlTargetStateImpl();
	}

	@Override
	protected void writeState(final ControlDescriptor descriptor)
	{
		super.writeState(descriptor);
		initializeState((ControlTargetState) descriptor);
	}

	protected void initializeState(final ControlTargetState state)
	{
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
