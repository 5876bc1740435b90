package unnamed;

/** Told of an event. */
public interface EventListener
{
	void eventOccurred(Object event);
}
