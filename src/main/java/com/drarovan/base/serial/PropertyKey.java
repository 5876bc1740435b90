package com.drarovan.base.serial;

/** The key of an element in a block of a serialized document. */
public record PropertyKey(String name)
{
}
