/*
 * Parses text as a double after trimming, turning a format error into a ValueParseException.
 */
package unnamed;

/** Reads numbers from text. */
public final class NumberParser
{
	public static double parse(final String text) throws ValueParseException
	{
		try
		{
			return Double.parseDouble(text.trim());
		}
		catch (final NumberFormatException e)
		{
			throw new ValueParseException("Not a number: " + text);
		}
	}
}
