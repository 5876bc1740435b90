// Stand-in: an entry of the preset browser (a category, a creator or a preset).
package unnamed;

public interface PresetEntry
{
	String getName();
}
