/*
 * A RuntimeSemanticException subtype that adds only its own type to the message.
 */
package com.drarovan.ramona.expression.eval;

public class MemberAccessOnNullObjectException extends RuntimeSemanticException
{
	public MemberAccessOnNullObjectException(final String message)
	{
		super(message);
	}
}
