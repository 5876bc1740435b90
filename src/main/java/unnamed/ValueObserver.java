package unnamed;

/** Observes an object that sends events of type E. */
public interface ValueObserver<E>
{
	void eventOccurred(E event);
}
