package unnamed;

/** The range of a number parameter: bounds, default, the domain it is shown in, and its unit. */
public record NumberRange(double min, double max, double defaultValue, NumericDomain domain, NumericUnit unit, boolean isScaled)
{
	public static NumberRange create(final double min, final double max, final double defaultValue, final NumericDomain domain, final NumericUnit unit)
	{
		return new NumberRange(min, max, defaultValue, domain, unit, false);
	}

	/** A range whose values are spread over the control by its domain's scale. */
	public static NumberRange createScaled(final double min, final double max, final double defaultValue, final NumericDomain domain, final NumericUnit unit)
	{
		return new NumberRange(min, max, defaultValue, domain, unit, true);
	}
}
