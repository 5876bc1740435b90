package com.drarovan.ramona.core;

/** Thrown when an object of the model finds one of its invariants broken. */
public class InvariantFailedException extends Exception
{
	public InvariantFailedException(final String message)
	{
		super(message);
	}
}
