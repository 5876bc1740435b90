// Stand-in: an item of the application's settings view, showing a setting with a key.
package unnamed;

public class SettingsItem
{
	public SettingsItem(final String key)
	{
		this.setting = new Setting(key);
	}

	public Setting getSetting()
	{
		return setting;
	}

	public static final class Setting
	{
		Setting(final String key)
		{
			this.key = key;
		}

		public String getKey()
		{
			return key;
		}

		private final String key;
	}

	private final Setting setting;
}
