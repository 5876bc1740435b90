// Stand-in: a preset that the preset browser found.
package unnamed;

public interface Preset extends PresetEntry
{
}
