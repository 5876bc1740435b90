// Stand-in: the wrapper that copies bridge objects into core objects, the object framework's copier under another name.
package com.drarovan.ramona.core;

public class CoreWrapper extends Copier
{
	public Object wrap(final Object source)
	{
		return copy(source);
	}
}
