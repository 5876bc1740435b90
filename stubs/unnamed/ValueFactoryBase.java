// Stand-in: the base of the value factories of the application's object framework.
package unnamed;

public abstract class ValueFactoryBase
{
	protected abstract ValueNode createValue(Object spec);
}
