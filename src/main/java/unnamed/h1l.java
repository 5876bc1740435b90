package unnamed;

/** FloatCoreModule's name for a requirement check (see RequirementChecker). */
public class h1l extends RequirementChecker
{
	private h1l(final String module)
	{
		super(module);
	}

	public static h1l WlB(final String module)
	{
		return new h1l(module);
	}

	public boolean WlB(final String requirement, final RequirementLevel level, final boolean status, final String message)
	{
		return check(requirement, level, status, message);
	}
}
