package com.drarovan.ramona.core;

/** The handle on an enum property of an object, which its listeners are told of. */
public class EnumProperty extends FieldReference
{
	public EnumProperty(final Object owner, final unnamed.Feature field)
	{
		super(owner, field);
	}
}
