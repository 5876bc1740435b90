package unnamed;

/** The end of a hardware binding that the control adjusts. */
public interface BindingSource
{
	void hardwareBindingAdded(HardwareBinding binding);

	void hardwareBindingRemoved(HardwareBinding binding);
}
