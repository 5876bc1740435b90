package unnamed;

import com.drarovan.flt.control_surface.values.AbstractRangedValueProxy;
import com.drarovan.flt.control_surface.values.ParameterProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The base of the absolute and the relative controls: it keeps the control's bindings. Its
 * subclasses map the members of {@link TouchControlProxy} to the names their controls implement.
 */
public abstract class BindableControl extends TouchControlProxy implements HardwareBindingSource
{
	protected BindableControl(final ProxyHardwareSurface surface, final String id)
	{
		super(surface, id);
	}

	public abstract boolean canBindTo(Object target);

	public void clearBindings()
	{
		exec(() -> {
			for (final Object binding : new ArrayList<>(mBindings))
				((BindingHandle) binding).remove();
		});
	}

	public List getBindings()
	{
		return mBindings;
	}

	@Override
	public void addListener(final BindingHandle binding)
	{
		mBindings.add(binding);
		onBindingAdded((Binding) binding);
	}

	@Override
	public void removeListener(final BindingHandle binding)
	{
		if (mBindings.remove(binding))
			onBindingRemoved((Binding) binding);
	}

	public void onBindingAdded(final Binding binding)
	{
	}

	public void onBindingRemoved(final Binding binding)
	{
	}

	/** What the function makes of the value of the parameter the control is bound to, or null. */
	protected <T> T forBoundParameter(final Function<AbstractRangedValueProxy, T> create)
	{
		for (final Object binding : mBindings)
			if (((Binding) binding).getSource() instanceof ParameterProxy)
				return create.apply(((ParameterProxy) ((Binding) binding).getSource()).getValueProxy());
		return null;
	}

	private final List<Object> mBindings = new ArrayList<>();
}
