package unnamed;

/** An event that an object type fires, with its parameters. */
public class EventField extends FieldDescriptor
{
	public EventField(final String name, final int id, final Object owner, final EventTypes type, final EventParameter[] parameters,
		final boolean flag)
	{
		super(name, id, null);
	}
}
