package unnamed;

/** A device parameter that chooses one of a list of values. */
public record ChoiceParameter(ChoiceList choices)
{
	public static ChoiceParameter create(final ChoiceList choices)
	{
		return new ChoiceParameter(choices);
	}
}
