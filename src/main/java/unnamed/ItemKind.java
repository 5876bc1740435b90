package unnamed;

/** The kind of item a drag starts on. */
public enum ItemKind
{
	SELECTION
}
