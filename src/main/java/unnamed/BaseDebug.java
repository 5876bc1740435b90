/*
 * An Invariants subclass whose one field is a DebugLog named BaseDebug.
 */
package unnamed;

public class BaseDebug extends Invariants
{
	public static final DebugLog LOG = new DebugLog("BaseDebug");
}
