// Stand-in: a source of entries of the application's object framework, which hands its entries to a collector.
package com.drarovan.ramona.core;

public abstract class EntrySource
{
	protected abstract void addEntries(EntryCollector collector);
}
