/*
 * A subclass of Invariants that declares no members of its own.
 */
package unnamed;

public class PanelChecks extends Invariants
{
}
