// Stand-in: the node type of the application's document model that AbstractNode is the base of; its
// parts come from its subclasses.
package unnamed;

public abstract class CopyableNode extends AbstractNode implements com.drarovan.ramona.core.Duplicable
{
}
