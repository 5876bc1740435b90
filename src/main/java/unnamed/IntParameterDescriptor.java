package unnamed;

/** The type of the int parameters: their value and base value fields. */
public final class IntParameterDescriptor implements DataObjectDescriptor, NodeDescriptor
{
	public static final IntParameterDescriptor INSTANCE = new IntParameterDescriptor();

	private IntParameterDescriptor()
	{
	}

	public Feature getValueField()
	{
		return valueField;
	}

	public Feature getBaseValueField()
	{
		return baseValueField;
	}

	private final Feature valueField = new Feature("value");
	private final Feature baseValueField = new Feature("base_value");
}
