// Stand-in: the creator list of the preset browser.
package unnamed;

public class PresetCreatorList extends PresetEntryList
{
	public PresetCreatorList(final PresetEntry defaultEntry)
	{
		super(defaultEntry);
	}
}
