package unnamed;

/** A change in the document, of the type its id names. */
public class ChangeEvent
{
	public ChangeEvent(final int typeId)
	{
		this.typeId = typeId;
	}

	public int getTypeId()
	{
		return typeId;
	}

	private final int typeId;
}
