/*
 * Passes each UiEvent received through EventListenerBase, unchanged, to the EventTarget given at
 * construction.
 */
package unnamed;

class ListenerAdapter extends EventListenerBase {
	private final EventTarget target;

	public ListenerAdapter(EventTarget target) {
		this.target = target;
	}

	@Override
	public void onEvent(UiEvent event) {
		this.target.handle(event);
	}
}
