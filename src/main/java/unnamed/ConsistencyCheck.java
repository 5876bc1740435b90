package unnamed;

/** FloatLibrary's name for a requirement check (see RequirementChecker). */
public class ConsistencyCheck extends RequirementChecker
{
	private ConsistencyCheck(final String module)
	{
		super(module);
	}

	public static ConsistencyCheck forName(final String module)
	{
		return new ConsistencyCheck(module);
	}
}
