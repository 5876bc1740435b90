package unnamed;

/** Told when parts are added to or removed from a list of a node. */
public interface ListListener
{
	void itemsAdded(Object source, int index, int count);

	void itemsRemoved(Object source, int index, int count);
}
