/*
 * An empty subclass of Invariants that adds no members of its own.
 */
package unnamed;

public class ActionAssertions extends Invariants
{
}
