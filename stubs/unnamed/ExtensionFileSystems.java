// Stand-in: opens the file of an installed extension, an archive or a folder, as a file system
// read through java.nio.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.ProviderNotFoundException;

public final class ExtensionFileSystems
{
	public static FileSystem open(final File file) throws IOException
	{
		if (file.isDirectory())
			return new PathFileSystem(file.toPath());
		try
		{
			return new PathFileSystem(FileSystems.newFileSystem(file.toPath()).getPath("/"));
		}
		catch (ProviderNotFoundException e)
		{
			throw new IOException("Not an extension archive: " + file, e);
		}
	}

	private static final class PathFileSystem implements FileSystem
	{
		PathFileSystem(final Path root)
		{
			mRoot = root;
		}

		@Override
		public FileSystem getSubFolder(final FilePath path)
		{
			return new PathFileSystem(mRoot.resolve(path.toString()));
		}

		@Override
		public String toString()
		{
			return mRoot.toString();
		}

		private final Path mRoot;
	}
}
