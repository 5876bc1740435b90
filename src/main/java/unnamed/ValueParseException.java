package unnamed;

/** Text that does not hold a value. */
public class ValueParseException extends Exception
{
	public ValueParseException(final String message)
	{
		super(message);
	}
}
