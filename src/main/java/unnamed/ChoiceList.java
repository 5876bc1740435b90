package unnamed;

/** The values a choice parameter offers, and how many of them. */
public record ChoiceList(Object[] values, int count)
{
	public static ChoiceList of(final Object[] values, final int count)
	{
		return new ChoiceList(values, count);
	}
}
