/*
 * Extends Invariants and declares no members of its own at all.
 */
package unnamed;

public class AssertionHelper extends Invariants
{
}
