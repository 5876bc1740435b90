package unnamed;

/** Receives the events of an object it listens to. */
public interface EventListener
{
	void eventOccurred(Object event);
}
