// Stand-in: collects the entries of entry sources for the application's object framework; here a list.
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

public class EntryCollector
{
	public void add(final Object entry)
	{
		entries.add(entry);
	}

	public List<Object> getEntries()
	{
		return List.copyOf(entries);
	}

	private final List<Object> entries = new ArrayList<>();
}
