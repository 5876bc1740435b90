/*
 * An Invariants subclass whose one field is a DebugLog named Assertions.
 */
package unnamed;

public class Assertions extends Invariants
{
	public static final DebugLog logger = new DebugLog("Assertions");
}
