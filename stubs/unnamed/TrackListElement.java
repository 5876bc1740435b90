// Stand-in: the role of a node part of the application's document model, as node code sees it.
package unnamed;

public interface TrackListElement
{
}
