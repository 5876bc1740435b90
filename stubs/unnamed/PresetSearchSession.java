// Stand-in: a search of the preset browser: its category and creator filters and the presets found.
package unnamed;

public class PresetSearchSession
{
	public PresetCategoryList getCategories()
	{
		return mCategories;
	}

	public PresetCreatorList getCreators()
	{
		return mCreators;
	}

	public PresetCollection getPresets()
	{
		return mPresets;
	}

	private final PresetCategoryList mCategories = new PresetCategoryList(() -> "Any Category");
	private final PresetCreatorList mCreators = new PresetCreatorList(() -> "Any Creator");
	private final PresetCollection mPresets = new PresetCollection();
}
