// Stand-in: a file at a path inside one of the application's file systems, as a readable resource.
package unnamed;

import com.drarovan.base.io.ReadableResource;

public class FileSystemEntry implements ReadableResource
{
	public FileSystemEntry(final FileSystem fileSystem, final String path)
	{
		this.fileSystem = fileSystem;
		this.path = FilePath.parse(path);
	}

	final FileSystem fileSystem;
	final FilePath path;
}
