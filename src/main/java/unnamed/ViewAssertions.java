/*
 * Adds no members: it is Invariants under another name.
 */
package unnamed;

public class ViewAssertions extends Invariants
{
}
