/*
 * Exercises ExpressionVisitor through a dynamic proxy whose handler answers each visit with the
 * simple name of that overload's parameter type, so each assertion proves that Java overload
 * resolution picked the visit method declared for that node class. A MemberAccess argument instead
 * makes the handler throw MemberAccessOnNullObjectException, which is checked as a
 * RuntimeSemanticException whose message passes through unchanged.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Proxy;

import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.MemberAccess;
import com.drarovan.ramona.expression.NullLiteral;
import com.drarovan.ramona.expression.eval.MemberAccessOnNullObjectException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

import org.junit.jupiter.api.Test;

class ExpressionVisitorTest
{
	@Test
	void visitorReceivesEachNodeTypeThroughItsOverload() throws Exception
	{
		final ExpressionVisitor visitor = (ExpressionVisitor) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class[] {ExpressionVisitor.class}, (proxy, method, args) ->
			{
				if (args[0] instanceof MemberAccess)
					throw new MemberAccessOnNullObjectException("null object");
				return method.getParameterTypes()[0].getSimpleName();
			});

		assertEquals("AdditionNode", visitor.visit(new AdditionNode()));
		assertEquals("NullLiteral", visitor.visit(new NullLiteral()));
		final RuntimeSemanticException error = assertThrows(MemberAccessOnNullObjectException.class,
			() -> visitor.visit(new MemberAccess()));
		assertEquals("null object", error.getMessage());
	}
}
