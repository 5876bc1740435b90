// Stand-in: the cloner of model objects, the object framework's copier under another name.
package com.drarovan.ramona.core;

public class ModelCloner extends Copier
{
	public Object copyOf(final Object source)
	{
		return copy(source);
	}
}
