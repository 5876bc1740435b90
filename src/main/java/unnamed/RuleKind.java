package unnamed;

/** The kinds of check of a file rule. */
public enum RuleKind
{
	HIDDEN,
	REQUIRE_LOCAL_FILE,
	TO_LOCAL_FILE
}
