package unnamed;

/** A relative hardware control as its increment handlers call it. */
public interface ControlInterface
{
	void onIncrement(double increment);
}
