package com.drarovan.ramona.undo;

/** Thrown when a change to the document is not allowed. */
public class ChangeRejectedException extends Exception
{
	public ChangeRejectedException(final String message)
	{
		super(message);
	}
}
