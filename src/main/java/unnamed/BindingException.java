package unnamed;

/** Thrown when a hardware control cannot be bound to a target. */
public class BindingException extends ControllerApiException
{
	public BindingException(final String message)
	{
		super(message);
	}
}
