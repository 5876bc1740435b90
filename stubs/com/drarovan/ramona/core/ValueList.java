// Stand-in: a list of values under a node of the application's object framework.
package com.drarovan.ramona.core;

public abstract class ValueList
{
	protected ValueList(final Object parent)
	{
	}

	public abstract int getValueCount();

	public abstract Object getValue(int index);
}
