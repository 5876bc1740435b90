// Stand-in: an auxiliary track of a track group of the application's document.
package unnamed;

public interface AuxTrack extends Track
{
}
