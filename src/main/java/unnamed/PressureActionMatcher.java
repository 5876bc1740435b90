package unnamed;

/** An absolute matcher as the pressure of a button action. */
public interface PressureActionMatcher
{
	void bind(ButtonTarget target);

	void rebind(ButtonTarget target);
}
