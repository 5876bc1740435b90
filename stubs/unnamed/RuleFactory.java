// Stand-in: makes the checks of the application's file rules.
package unnamed;

public interface RuleFactory
{
	RuleCheck create(RuleKind kind, String name);
}
