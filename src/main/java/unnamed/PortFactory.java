package unnamed;

/** Makes the input and output ports of a device definition. */
public final class PortFactory
{
	public record Port(DeviceDefinition device, boolean isInput)
	{
	}

	private PortFactory()
	{
	}

	public static Port createInput(final DeviceDefinition device)
	{
		return new Port(device, true);
	}

	public static Port createOutput(final DeviceDefinition device)
	{
		return new Port(device, false);
	}
}
