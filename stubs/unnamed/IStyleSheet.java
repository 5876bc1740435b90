// Stand-in: a style sheet of the GUI toolkit: the styles applied through it, by name.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class IStyleSheet
{
	public void add(final Style style)
	{
		styles.put(style.getName(), style);
	}

	public Style getStyle(final String name)
	{
		return styles.get(name);
	}

	private final Map<String, Style> styles = new HashMap<>();
}
