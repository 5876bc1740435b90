package unnamed;

/** Which value a parameter keeps when several arrive. */
public enum ValuePolicy
{
	LAST
}
