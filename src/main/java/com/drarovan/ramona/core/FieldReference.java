package com.drarovan.ramona.core;

import java.util.Objects;

/**
 * A handle on one field of one object: the pair of the owner and the field. Two handles of the same
 * kind on the same owner and field are equal, so a listener can tell which field it is told of.
 */
public class FieldReference
{
	public FieldReference(final Object owner, final Object field)
	{
		this.owner = owner;
		this.field = field;
	}

	@Override
	public boolean equals(final Object other)
	{
		return other != null && other.getClass() == getClass() && ((FieldReference) other).owner == owner
			&& Objects.equals(((FieldReference) other).field, field);
	}

	@Override
	public int hashCode()
	{
		return System.identityHashCode(owner) * 31 + Objects.hashCode(field);
	}

	private final Object owner;
	private final Object field;
}
