package unnamed;

/** Data that does not have the format it is read as. */
public class FileFormatException extends Exception
{
	public FileFormatException(final String message)
	{
		super(message);
	}
}
