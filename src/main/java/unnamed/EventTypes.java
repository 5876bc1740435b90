package unnamed;

/** The types of the events that object types fire. */
public enum EventTypes
{
	DEFAULT;

	public static EventTypes defaultType()
	{
		return DEFAULT;
	}
}
