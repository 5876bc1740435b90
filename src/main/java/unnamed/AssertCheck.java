/*
 * Subclasses Invariants without adding any fields or methods of its own.
 */
package unnamed;

public class AssertCheck extends Invariants
{
}
