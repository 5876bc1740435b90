// Stand-in: the descriptor of a node's type in the application's object framework.
package unnamed;

public interface NodeDescriptor
{
}
