package unnamed;

/** The units of numeric values; each describes its enum entry with its symbol. */
public enum NumericUnit implements com.drarovan.ramona.core.Definition
{
	NONE(""),
	HERTZ("Hz"),
	DECIBEL("dB");

	NumericUnit(final String symbol)
	{
		mSymbol = symbol;
	}

	public void describe(final EnumEntry entry)
	{
		entry.setLabel(mSymbol);
	}

	private final String mSymbol;
}
