// Stand-in: what an object of the object framework is made from.
package unnamed;

public interface ObjectSource
{
}
