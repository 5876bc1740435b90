/*
 * One shared instance holds the objects for a parameter's fields: ten Feature objects and three
 * ChildProperty objects, each created once with a lower-case, underscore-joined name and returned
 * unchanged by its getter, so every call yields the same object.
 */
package unnamed;

/** The fields of the automatable parameter type; its source, device and lane are child properties. */
public final class ParameterSchema implements DeviceObjectSchema, ModelObjectSchema, DocumentNodeSchema, SerializableObjectSchema,
	UndoableObjectSchema, ObservableObjectSchema, IdentifiedObjectSchema, CoreObjectSchema
{
	public static final ParameterSchema INSTANCE = new ParameterSchema();

	/**
	 * Private, so INSTANCE is the only instance and each field object exists once.
	 */
	private ParameterSchema()
	{
	}

	public Feature valueField()
	{
		return value;
	}

	public Feature rateField()
	{
		return rate;
	}

	public Feature sizeField()
	{
		return size;
	}

	public Feature modeField()
	{
		return mode;
	}

	public Feature channelModeField()
	{
		return channelMode;
	}

	/**
	 * source, device and lane return ChildProperty rather than Feature, so callers get a different
	 * type from these three getters.
	 */
	public ChildProperty sourceField()
	{
		return source;
	}

	public Feature mutedField()
	{
		return muted;
	}

	public Feature enabledField()
	{
		return enabled;
	}

	public Feature holdTimeField()
	{
		return holdTime;
	}

	public Feature playModeField()
	{
		return playMode;
	}

	public Feature policyField()
	{
		return policy;
	}

	public ChildProperty deviceField()
	{
		return device;
	}

	public ChildProperty laneField()
	{
		return lane;
	}

	private final Feature value = new Feature("value");
	private final Feature rate = new Feature("rate");
	private final Feature size = new Feature("size");
	private final Feature mode = new Feature("mode");
	/**
	 * The Java name channelMode becomes the text name "channel_mode"; holdTime and playMode follow
	 * the same pattern.
	 */
	private final Feature channelMode = new Feature("channel_mode");
	private final ChildProperty source = new ChildProperty("source");
	private final Feature muted = new Feature("muted");
	private final Feature enabled = new Feature("enabled");
	private final Feature holdTime = new Feature("hold_time");
	private final Feature playMode = new Feature("play_mode");
	private final Feature policy = new Feature("policy");
	private final ChildProperty device = new ChildProperty("device");
	private final ChildProperty lane = new ChildProperty("lane");
}
