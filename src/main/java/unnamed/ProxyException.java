package unnamed;

/** Thrown by a controller-API proxy that refuses a call. */
public class ProxyException extends ControllerApiException
{
	public ProxyException(final String message)
	{
		super(message);
	}
}
