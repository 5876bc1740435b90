// Stand-in: a value created by a value factory of the application's object framework.
package unnamed;

public interface ValueNode
{
}
