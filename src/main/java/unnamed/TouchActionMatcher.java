package unnamed;

/** An action matcher as the touch actions of a control use it. */
public interface TouchActionMatcher
{
	void attach(HardwareControlTarget target, boolean begin);
}
