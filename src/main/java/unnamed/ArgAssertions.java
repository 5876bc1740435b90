/*
 * An empty subclass of Invariants with no members of its own.
 */
package unnamed;

public class ArgAssertions extends Invariants
{
}
