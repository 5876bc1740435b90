package unnamed;

/** A binding source that an absolute control follows: its value, mapped into the binding's range, is
 * the value the control should show. */
public interface AbsoluteSource extends BindingSource
{
	boolean shouldUpdateAbsoluteHardwareControlTargetValue();

	double targetValueToAbsoluteHardwareControlValue(double min, double max);
}
