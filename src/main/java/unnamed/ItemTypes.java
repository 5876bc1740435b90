package unnamed;

/** The kinds of item that a reference list holds. */
public enum ItemTypes
{
	ITEM
}
