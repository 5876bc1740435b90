/*
 * A subclass of Invariants with no members, usable wherever Invariants is.
 */
package unnamed;

public class ThreadChecks extends Invariants
{
}
