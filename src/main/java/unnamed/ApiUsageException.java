package unnamed;

/** Thrown when an extension builds its hardware surface wrongly. */
public class ApiUsageException extends ControllerApiException
{
	public ApiUsageException(final String message)
	{
		super(message);
	}
}
