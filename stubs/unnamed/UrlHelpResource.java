// Stand-in: an extension's help page at a URL, which the host opens in a browser.
package unnamed;

import com.drarovan.base.io.ReadableResource;

public class UrlHelpResource implements ReadableResource
{
	public UrlHelpResource(final ExtensionDescriptor descriptor, final String url)
	{
		this.descriptor = descriptor;
		this.url = url;
	}

	final ExtensionDescriptor descriptor;
	final String url;
}
