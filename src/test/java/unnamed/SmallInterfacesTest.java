/*
 * Tests the default methods of small interfaces. The connection listener asserts on the state it
 * is given when connected. The flags target hands itself to the expression and rejects an empty
 * label. The default key-value sink accepts put and remove calls. The remaining defaults forward
 * to a method the implementer supplies: getParameterBase, getView, and applyCurve, which applies
 * to items and then to the selection.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SmallInterfacesTest
{
	@Test
	void connectedListenerChecksState()
	{
		final ConnectionListener listener = new ConnectionListener() {};
		listener.onConnected(() -> ConnectionState.CONNECTED);
		listener.onStarted(() -> null);
		listener.onStopped(() -> null);
		// onStarted and onStopped accept a supplier that returns null, but onConnected fails an
		// assertion on it.
		assertThrows(AssertionError.class, () -> listener.onConnected(() -> null));
	}

	@Test
	void flagsTargetAcceptsThroughExpressionAndChecksLabel()
	{
		final ExpressionFlagsTarget target = new ExpressionFlagsTarget() {};
		final List<ExpressionFlagsTarget> seen = new ArrayList<>();
		final com.drarovan.ramona.core.Expression expression = t -> seen.add(t);
		// Returns true, and the expression receives the target itself, as the seen list shows.
		assertTrue(target.checkAcceptance(expression, "label"));
		assertEquals(List.of(target), seen);
		assertThrows(AssertionError.class, () -> target.checkAcceptance(expression, ""));
	}

	@Test
	void defaultKeyValueSinkTakesEntries()
	{
		assertTrue(KeyValueSink.DEFAULT instanceof DefaultKeyValueSink);
		KeyValueSink.DEFAULT.putEntry("key", "value");
		KeyValueSink.DEFAULT.removeEntry("key", "value");
	}

	@Test
	void defaultMethodsHandOnToTheirSources()
	{
		final ProvidedParameter parameter = new ProvidedParameter() {};
		// ParameterHolder declares the members of a document parameter: a proxy answers getParameter().
		final ParameterProvider provider = (ParameterProvider) Proxy.newProxyInstance(ParameterProvider.class.getClassLoader(),
			new Class<?>[] {ParameterProvider.class},
			(proxy, method, args) -> method.isDefault() ? InvocationHandler.invokeDefault(proxy, method, args) : parameter);
		// getParameterBase is a default method, so the proxy runs its real body through
		// invokeDefault, and it reaches the parameter by calling the method the proxy answers.
		assertSame(parameter, provider.getParameterBase());

		final ClipSequence sequence = new ClipSequence() {};
		final ClipSequenceHandler handler = new ClipSequenceHandler()
		{
			public ClipSequence getSequence() { return sequence; }
			public void flush() {}
			public void insertAt(final List l, final int i, final InsertPosition p) {}
			public void insertAtFlagged(final List l, final int i, final boolean o, final InsertPosition p) {}
			public void replaceAt(final List l, final int i, final boolean s, final InsertPosition p) {}
		};
		// The default getView returns what getSequence gives.
		assertSame(sequence, handler.getView());

		final List<String> calls = new ArrayList<>();
		final AbstractMoveHandler mover = new AbstractMoveHandler()
		{
			public void applyToItems(final List items, final double start, final double end)
			{
				calls.add("items " + items + " " + start + " " + end);
			}

			public void applyToSelection(final List items, final double start, final double end)
			{
				calls.add("selection " + items + " " + start + " " + end);
			}
		};
		assertTrue(mover.isSupported());
		mover.applyCurve(List.of("a"), 0.25, 0.75);
		// applyCurve forwards the same list and bounds to applyToItems first and then to
		// applyToSelection.
		assertEquals(List.of("items [a] 0.25 0.75", "selection [a] 0.25 0.75"), calls);
	}
}
