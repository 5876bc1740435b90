package unnamed;

/** The units a number parameter is shown in: the numeric units under the device's names. */
public final class DisplayUnit
{
	public static final NumericUnit HERTZ = NumericUnit.HERTZ;
	public static final NumericUnit DECIBEL = NumericUnit.DECIBEL;
	public static final NumericUnit NONE = NumericUnit.NONE;

	private DisplayUnit()
	{
	}
}
