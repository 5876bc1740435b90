package unnamed;

/** A reference to a value that a field can be bound to. */
public interface ValueReference
{
	Object getValue();
}
