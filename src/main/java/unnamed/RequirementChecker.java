package unnamed;

import java.util.logging.Logger;

/**
 * A module's requirement check: it passes the given status through, so that callers write
 * {@code assert checker.check(...)}, and logs a requirement that is not met.
 */
public class RequirementChecker
{
	protected RequirementChecker(final String module)
	{
		mModule = module;
	}

	public static RequirementChecker forModule(final String module)
	{
		return new RequirementChecker(module);
	}

	public boolean check(final String requirement, final RequirementLevel level, final boolean status, final String message)
	{
		if (!status)
			LOG.warning(mModule + ": " + level + " requirement " + requirement + " not met " + message);
		return status;
	}

	private static final Logger LOG = Logger.getLogger(RequirementChecker.class.getName());

	private final String mModule;
}
