// Stand-in: the settings entry of the source of a track.
package unnamed;

public class SourceSettingsEntry implements SourceSettings
{
}
