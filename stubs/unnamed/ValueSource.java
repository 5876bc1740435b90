// Stand-in: a source of values: what creates the values of the application's object framework, the
// on-screen model of an absolute control, or the MIDI a relative matcher reads.
package unnamed;

public interface ValueSource
{
	default ValueNode createValue(final ValueKey key)
	{
		throw new UnsupportedOperationException("No values are created from " + this);
	}
}
