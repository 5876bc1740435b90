/*
 * Precondition checks that inherit Invariants' behaviour and have their own debug log named
 * "Preconditions".
 */
package unnamed;

public class Preconditions extends Invariants
{
	public static final DebugLog LOGGER = new DebugLog("Preconditions");
}
