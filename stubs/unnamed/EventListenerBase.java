// Stand-in: a listener of the application's GUI toolkit, which it calls with its events.
package unnamed;

public abstract class EventListenerBase
{
	public abstract void onEvent(UiEvent event);
}
