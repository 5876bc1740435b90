// Stand-in: the GUI toolkit's style sheets of a theme, by name; a theme has the sheet "Default".
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class IStyleSheets
{
	public IStyleSheets()
	{
		sheets.put("Default", new IStyleSheet());
	}

	public IStyleSheet getSheet(final String name)
	{
		return sheets.get(name);
	}

	private final Map<String, IStyleSheet> sheets = new HashMap<>();
}
