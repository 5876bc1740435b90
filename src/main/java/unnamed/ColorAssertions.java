/*
 * Adds nothing to Invariants; it only gives those checks another name.
 */
package unnamed;

public class ColorAssertions extends Invariants
{
}
