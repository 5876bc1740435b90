// Stand-in: the base of an object of the object framework, made from its source.
package com.drarovan.ramona.core;

import unnamed.ObjectSource;

public class BaseObject
{
	public BaseObject(final ObjectSource source)
	{
		mSource = source;
	}

	private final ObjectSource mSource;
}
