package unnamed;

/** The kind of a reference field. */
public enum ReferenceType
{
	DEFAULT
}
