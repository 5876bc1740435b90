package unnamed;

/** A list that tells its {@link ListObserverAdapter}s of inserted, changed and removed items. */
public interface ObservableList<T>
{
	T get(int index);
}
