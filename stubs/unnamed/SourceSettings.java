// Stand-in: the settings of the source of a track.
package unnamed;

public interface SourceSettings
{
}
