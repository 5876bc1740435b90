// Stand-in: a node of the application's document model.
package unnamed;

public interface ModelNode
{
}
