package unnamed;

/** An absolute hardware control as its value handlers and bindings call it. */
public interface HardwareComponent
{
	void processInputValue(double value);

	void onBindingAdded(Binding binding);

	void onBindingRemoved(Binding binding);
}
