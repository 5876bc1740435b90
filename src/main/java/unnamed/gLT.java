package unnamed;

/** FloatCoreModule's name for the requirement levels (see RequirementLevel). */
public final class gLT
{
	public static final RequirementLevel MAJOR = RequirementLevel.MAJOR;

	private gLT()
	{
	}
}
