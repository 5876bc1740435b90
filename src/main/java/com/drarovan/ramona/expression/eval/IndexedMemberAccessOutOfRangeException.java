/*
 * A RuntimeSemanticException subtype that adds only its own type to the message.
 */
package com.drarovan.ramona.expression.eval;

public class IndexedMemberAccessOutOfRangeException extends RuntimeSemanticException
{
	public IndexedMemberAccessOutOfRangeException(final String message)
	{
		super(message);
	}
}
