package unnamed;

/** Takes a value from a control: a binding to a parameter, or the increment of a relative control. */
public interface ValueBinding
{
	void applyValue(double value);
}
