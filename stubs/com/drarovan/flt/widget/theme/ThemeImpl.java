// Stand-in: the widget toolkit's theme, with its named resources; "View" is the views' button style.
package com.drarovan.flt.widget.theme;

import java.util.HashMap;
import java.util.Map;
import unnamed.ButtonStyle;
import unnamed.Theme;
import unnamed.ViewResource;

public class ThemeImpl extends Theme
{
	public ThemeImpl()
	{
		resources.put("View", new ButtonStyle());
	}

	public Map<String, ViewResource> getResources()
	{
		return resources;
	}

	private final Map<String, ViewResource> resources = new HashMap<>();
}
