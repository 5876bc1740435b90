/*
 * Extends Invariants; the class body adds no members at all.
 */
package unnamed;

public class ThreadAssertions extends Invariants
{
}
