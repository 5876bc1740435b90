/*
 * NamedRule that also applies when the hidden check matches the path, the attributes contain the
 * require-local check, or the local check matches the target path. The checks are tried in that
 * order, and the base shouldApply is tried last.
 */
package unnamed;

class GuardedRangeRule extends NamedRule
{
	public GuardedRangeRule(
			final String name,
			final RuleSource source,
			final RuleFactory ruleFactory)
	{
		super(name, source, ruleFactory);
		this.rule = source;
		hiddenCheck = ruleFactory.create(RuleKind.HIDDEN, name);
		requireLocalCheck = ruleFactory.create(RuleKind.REQUIRE_LOCAL_FILE, name);
		localCheck = ruleFactory.create(RuleKind.TO_LOCAL_FILE, name);
	}

	@Override
	protected boolean shouldApply()
	{
		return hiddenCheck.matches(rule.getPath())
				|| rule.getAttributes().contains(requireLocalCheck)
				|| localCheck.matches(rule.getTargetPath())
				|| super.shouldApply();
	}

	private final RuleSource rule;
	private final RuleCheck hiddenCheck;
	private final RuleCheck requireLocalCheck;
	private final RuleCheck localCheck;
}
