package unnamed;

/** An action that a button starts: the button, its index, and what clicking it does. */
public interface ActivatableAction
{
	IconButton getContent();

	int getIndex();

	void onActivate(double x, double y);
}
