// Stand-in: the installed file an extension was loaded from, as the host's extension loader hands
// it in.
package unnamed;

import com.drarovan.base.io.ReadableResource;

import java.io.File;

public interface ExtensionSource
{
	File getFile();

	ReadableResource openResource(String path);
}
