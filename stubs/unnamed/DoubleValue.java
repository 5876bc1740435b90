// Stand-in: a double value of the application's document model.
package unnamed;

public interface DoubleValue extends ValueChangedEventSource
{
	double getDoubleValue();

	void setDoubleValue(double value);
}
