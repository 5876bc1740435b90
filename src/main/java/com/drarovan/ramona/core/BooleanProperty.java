package com.drarovan.ramona.core;

/** The handle on a boolean property of an object, which its listeners are told of. */
public class BooleanProperty extends FieldReference
{
	public BooleanProperty(final Object owner, final unnamed.Feature field)
	{
		super(owner, field);
	}
}
