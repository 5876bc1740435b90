/*
 * A RuntimeSemanticException subtype that adds only its own type to the message.
 */
package com.drarovan.ramona.expression.eval;

public class ValueCannotBeChangedException extends RuntimeSemanticException
{
	public ValueCannotBeChangedException(final String message)
	{
		super(message);
	}
}
