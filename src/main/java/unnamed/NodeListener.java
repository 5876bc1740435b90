package unnamed;

/** Told when a field of a node changes, and of the node's change events. */
public interface NodeListener extends FieldListener, EventListener
{
}
