// Stand-in: a holder of a numeric value in the application's object framework.
package unnamed;

public interface DoubleValueHolder extends ValueHolder
{
	double getNumericValue();
}
