/*
 * Another name for Invariants, adding nothing to its methods.
 */
package unnamed;

public class LayoutChecks extends Invariants
{
}
