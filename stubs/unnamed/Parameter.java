// Stand-in: the parameter type of the application's document model: its name, its value and
// default, and its displayed value.
package unnamed;

public interface Parameter
{
	String getDisplayedValue();

	String getName();

	/** The value, from 0 to 1. */
	double getValue();

	void setValue(double value);

	default void increment(final double amount)
	{
		setValue(getValue() + amount);
	}

	double getDefaultValue();

	ParameterValue getParameterValue();
}
