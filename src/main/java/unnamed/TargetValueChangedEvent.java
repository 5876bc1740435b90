package unnamed;

/** The event that the target value of a knob mapping has changed. */
public class TargetValueChangedEvent
{
	public TargetValueChangedEvent(final KnobMapping mapping)
	{
		this.mapping = mapping;
	}

	public KnobMapping getMapping()
	{
		return mapping;
	}

	private final KnobMapping mapping;
}
