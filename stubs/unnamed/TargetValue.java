// Stand-in: a target that holds the value of its hardware control.
package unnamed;

public interface TargetValue
{
	double getValue();
}
