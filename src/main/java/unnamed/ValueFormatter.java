package unnamed;

/** Shows numbers as text and reads them back. */
public interface ValueFormatter
{
	String toDisplayString(double value);

	String formatNumber(double value, boolean fixedWidth, boolean compact);

	double parseValue(String text, double precision) throws ValueParseException;
}
