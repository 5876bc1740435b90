package unnamed;

/** The listeners of an int field: a ListenerList. */
public class IntValueListenerList extends ListenerList
{
}
