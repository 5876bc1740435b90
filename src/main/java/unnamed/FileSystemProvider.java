package unnamed;

import java.nio.file.Path;

/** Hands out the local file system, rooted at the root of the working folder's drive. */
public final class FileSystemProvider
{
	private static final FileSystem DEFAULT = new FileSystem(Path.of("").toAbsolutePath().getRoot());

	public static FileSystem defaultFileSystem()
	{
		return DEFAULT;
	}
}
