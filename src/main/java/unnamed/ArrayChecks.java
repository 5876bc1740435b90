/*
 * An Invariants subclass that declares no fields or methods of its own.
 */
package unnamed;

public class ArrayChecks extends Invariants
{
}
