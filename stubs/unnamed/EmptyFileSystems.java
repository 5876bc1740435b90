// Stand-in: the application's empty file system, which holds no files and whose folders are empty too.
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

public final class EmptyFileSystems
{
	public static FileSystem get()
	{
		return EMPTY;
	}

	private static FileSystem create()
	{
		try
		{
			final java.nio.file.Path root = Files.createTempDirectory("empty");
			root.toFile().deleteOnExit();
			return new FileSystem(root);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	private static final FileSystem EMPTY = create();
}
