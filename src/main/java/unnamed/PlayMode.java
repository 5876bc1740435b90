package unnamed;

/** When a parameter plays. */
public enum PlayMode
{
	ALWAYS
}
