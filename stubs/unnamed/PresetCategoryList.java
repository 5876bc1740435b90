// Stand-in: the category list of the preset browser.
package unnamed;

public class PresetCategoryList extends PresetEntryList
{
	public PresetCategoryList(final PresetEntry defaultEntry)
	{
		super(defaultEntry);
	}
}
