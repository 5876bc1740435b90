package unnamed;

/** Thrown when an extension uses the controller API wrongly. */
public class ControllerApiException extends RuntimeException
{
	public ControllerApiException(final String message)
	{
		super(message);
	}
}
