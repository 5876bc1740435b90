// Stand-in: a proxy of a parameter value, with the value and its default.
package unnamed;

public interface ValueProxy
{
	double getValue();

	double getDefaultValue();
}
