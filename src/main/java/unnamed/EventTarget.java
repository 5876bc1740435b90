package unnamed;

/** Handles the events that a listener passes on. */
public interface EventTarget
{
	void handle(UiEvent event);
}
