// Stand-in: the base of the application's named file rules; a rule applies where a subclass's checks
// say so.
package unnamed;

public abstract class NamedRule
{
	protected NamedRule(final String name, final RuleSource source, final RuleFactory factory)
	{
	}

	protected boolean shouldApply()
	{
		return false;
	}
}
