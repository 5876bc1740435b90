package unnamed;

/** A value that tells its listeners of each change. */
public interface ObservableValue
{
	void addListener(EventObserver listener);

	void removeListener(EventObserver listener);

	Object getValue();
}
