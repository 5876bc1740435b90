package unnamed;

/** The listeners of a field of a node: a ListenerList. */
public class ChangeTracker extends ListenerList
{
}
