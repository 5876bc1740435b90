/*
 * Extends Invariants without adding any fields, methods or constructors.
 */
package unnamed;

public class StoreAssertHelper extends Invariants
{
}
