package com.drarovan.base.serial;

/** The type of a block in a serialized document: its number and its name. */
public record TypeId(int id, String name)
{
	/** A type known by its name alone. */
	public TypeId(final String name)
	{
		this(0, name);
	}
}
