package com.drarovan.ramona.core;

/** The handle on a child object that an object owns, which its listeners are told of. */
public class ChildReference extends FieldReference
{
	public ChildReference(final Object owner, final unnamed.Feature field)
	{
		super(owner, field);
	}
}
