/*
 * An empty subinterface of Track with no additional contract.
 */
package unnamed;

public interface ExtendedTrack extends Track
{
}
