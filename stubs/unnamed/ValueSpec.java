// Stand-in: the specification of a value: its key and the source that creates it.
package unnamed;

public interface ValueSpec
{
	ValueKey getKey();

	Object getSource();
}
