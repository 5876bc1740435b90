package unnamed;

/** An action matcher as the actions of a button use it. */
public interface ActionMatcher
{
	void bind(ButtonTarget target);

	void rebind(ButtonTarget target);
}
