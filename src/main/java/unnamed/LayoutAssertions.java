/*
 * Another name for Invariants, adding nothing to its methods.
 */
package unnamed;

public class LayoutAssertions extends Invariants
{
}
