package unnamed;

/** A binding that a dispatcher can perform, and remove. */
public interface ControlBinding extends ValueAction
{
	void remove();
}
