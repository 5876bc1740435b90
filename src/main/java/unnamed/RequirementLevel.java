package unnamed;

/** The level of a module's requirement. */
public enum RequirementLevel
{
	MAJOR
}
