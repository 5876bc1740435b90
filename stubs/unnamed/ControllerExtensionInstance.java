// Stand-in: the host's session of a running controller extension.
package unnamed;

import com.drarovan.extension.controller.ControllerExtension;

public class ControllerExtensionInstance implements ExtensionInstance
{
	public ControllerExtensionInstance(final ExtensionDescriptor descriptor, final ControllerHostImpl host, final ControllerExtension extension)
	{
		this.descriptor = descriptor;
		this.host = host;
		this.extension = extension;
	}

	final ExtensionDescriptor descriptor;
	final ControllerHostImpl host;
	final ControllerExtension extension;
}
