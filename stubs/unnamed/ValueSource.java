// Stand-in: what creates the values of the application's object framework.
package unnamed;

public interface ValueSource
{
	ValueNode createValue(ValueKey key);
}
