/*
 * Extends Invariants and holds one shared DebugLog named "SurfaceDebug".
 */
package unnamed;

public class SurfaceDebug extends Invariants
{
	public static final DebugLog LOG = new DebugLog("SurfaceDebug");
}
