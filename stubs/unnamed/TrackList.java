// Stand-in: a list of tracks of the application's document.
package unnamed;

public class TrackList extends java.util.ArrayList<Track>
{
}
