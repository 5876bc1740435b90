package unnamed;

/**
 * Observes an {@link ObservableValue}. Listeners that were written against an untyped form of this
 * interface override {@code eventOccurred(Object)}; it hands the event on to the typed method.
 */
public interface EventObserver
{
	void eventOccurred(ObserverEvent event);

	default void eventOccurred(final Object event)
	{
		eventOccurred((ObserverEvent) event);
	}
}
