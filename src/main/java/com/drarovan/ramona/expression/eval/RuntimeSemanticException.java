package com.drarovan.ramona.expression.eval;

/** A semantic error found while an expression is evaluated. */
public class RuntimeSemanticException extends Exception
{
	public RuntimeSemanticException(final String message)
	{
		super(message);
	}
}
