/*
 * An empty subclass of Invariants, adding no members to it.
 */
package unnamed;

public class AssertHelper extends Invariants
{
}
