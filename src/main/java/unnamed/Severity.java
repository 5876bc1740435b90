package unnamed;

/** FloatLibrary's name for the requirement levels (see RequirementLevel). */
public final class Severity
{
	public static final RequirementLevel MAJOR = RequirementLevel.MAJOR;

	private Severity()
	{
	}
}
