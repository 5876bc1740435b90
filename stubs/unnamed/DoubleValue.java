// Stand-in: the double value type of the application's object framework.
package unnamed;

public class DoubleValue extends AbstractDoubleParameter
	implements com.drarovan.ramona.core.CopyableObject, CloneableValue, com.drarovan.ramona.core.ModelObject, ValueChangedEventSource
{
	public double getDoubleValue()
	{
		return getValue();
	}

	public void setDoubleValue(final double value)
	{
		setValue(value);
	}
}
