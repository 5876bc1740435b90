// Stand-in: opens the file of an installed extension, an archive or a folder, as a file system
// read through java.nio.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.ProviderNotFoundException;

public final class ExtensionFileSystems
{
	public static FileSystem open(final File file) throws IOException
	{
		if (file.isDirectory())
			return new FileSystem(file.toPath());
		try
		{
			return new FileSystem(FileSystems.newFileSystem(file.toPath()).getPath("/"));
		}
		catch (ProviderNotFoundException e)
		{
			throw new IOException("Not an extension archive: " + file, e);
		}
	}
}
