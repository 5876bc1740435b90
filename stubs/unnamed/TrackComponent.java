// Stand-in: a component of a track (a device or a chain) of the application's document.
package unnamed;

public interface TrackComponent
{
}
