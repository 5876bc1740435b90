package com.drarovan.base.serial.file;

/** Thrown when an element of a serialized document is not of the type it is read as. */
public class IncorrectPropertyElementTypeException extends Exception
{
	public IncorrectPropertyElementTypeException(final String message)
	{
		super(message);
	}
}
