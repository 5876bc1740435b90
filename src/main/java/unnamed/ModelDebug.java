/*
 * An empty subclass of Invariants that adds nothing to it.
 */
package unnamed;

public class ModelDebug extends Invariants
{
}
