/*
 * An empty Invariants subclass; it declares nothing beyond what it inherits.
 */
package unnamed;

public class Assert extends Invariants
{
}
