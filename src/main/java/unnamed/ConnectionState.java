/*
 * Enumerates connection states; CONNECTED is the only one defined.
 */
package unnamed;

public enum ConnectionState
{
	CONNECTED
}
