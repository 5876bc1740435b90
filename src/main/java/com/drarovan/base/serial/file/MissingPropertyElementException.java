package com.drarovan.base.serial.file;

/** Thrown when a block of a serialized document lacks an element that is read from it. */
public class MissingPropertyElementException extends Exception
{
	public MissingPropertyElementException(final String message)
	{
		super(message);
	}
}
