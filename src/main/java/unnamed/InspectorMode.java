package unnamed;

/** What the inspector shows. */
public enum InspectorMode
{
	PARAMETERS
}
