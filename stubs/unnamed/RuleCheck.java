// Stand-in: a check of the application's file rules on a path.
package unnamed;

public interface RuleCheck
{
	boolean matches(String path);
}
