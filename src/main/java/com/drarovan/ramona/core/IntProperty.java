package com.drarovan.ramona.core;

/** The handle on an int property of an object, which its listeners are told of. */
public class IntProperty extends FieldReference
{
	public IntProperty(final Object owner, final unnamed.Feature field)
	{
		super(owner, field);
	}
}
