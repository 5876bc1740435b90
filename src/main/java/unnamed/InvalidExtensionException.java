package unnamed;

/** Thrown when an extension's definition gives invalid or unreadable metadata. */
public class InvalidExtensionException extends Exception
{
	public InvalidExtensionException(final String message)
	{
		super(message);
	}

	public InvalidExtensionException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
