package unnamed;

/** The control end of hardware bindings: a binding adds itself here and removes itself again. */
public interface HardwareBindingSource
{
	void addListener(BindingHandle binding);

	void removeListener(BindingHandle binding);
}
