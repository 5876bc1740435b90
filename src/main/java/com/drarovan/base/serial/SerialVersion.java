package com.drarovan.base.serial;

/** A version of the serialized document format. */
public record SerialVersion(int number)
{
}
