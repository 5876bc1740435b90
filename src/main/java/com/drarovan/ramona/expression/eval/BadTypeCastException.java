/*
 * A RuntimeSemanticException subtype that adds only its own type to the message.
 */
package com.drarovan.ramona.expression.eval;

public class BadTypeCastException extends RuntimeSemanticException
{
	public BadTypeCastException(final String message)
	{
		super(message);
	}
}
