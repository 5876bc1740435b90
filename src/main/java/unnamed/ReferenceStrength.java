package unnamed;

/** Whether a reference keeps the object it points to. */
public enum ReferenceStrength
{
	WEAK,
	STRONG
}
