/*
 * Subclasses Invariants with an empty body, adding no members.
 */
package unnamed;

public class Validator extends Invariants
{
}
