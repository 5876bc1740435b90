/*
 * An Invariants subclass whose body is empty, adding nothing.
 */
package unnamed;

public class SurfaceAssertHelper extends Invariants
{
}
