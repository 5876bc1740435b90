/*
 * Adds to Invariants one shared DebugLog named "Diagnostics".
 */
package unnamed;

public class Diagnostics extends Invariants
{
	public static final DebugLog LOGGER = new DebugLog("Diagnostics");
}
