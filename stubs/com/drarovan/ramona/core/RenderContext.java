// Stand-in: what the application's renderers render into; here a list of the values.
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

public class RenderContext
{
	public void add(final Object value)
	{
		values.add(value);
	}

	public List<Object> getValues()
	{
		return List.copyOf(values);
	}

	private final List<Object> values = new ArrayList<>();
}
