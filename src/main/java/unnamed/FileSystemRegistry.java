package unnamed;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/** Finds the file of a URI: on the local file system, or on one that a java.nio provider opens (a zip or jar file). */
public final class FileSystemRegistry
{
	private static final FileSystemRegistry INSTANCE = new FileSystemRegistry();

	public static FileSystemRegistry instance()
	{
		return INSTANCE;
	}

	private final Map<java.nio.file.FileSystem, FileSystem> fileSystems = new HashMap<>();

	private FileSystemRegistry()
	{
		fileSystems.put(FileSystems.getDefault(), FileSystemProvider.defaultFileSystem());
	}

	/** The file of the URI, or null where no file system serves it. */
	public synchronized VirtualFile fromUri(final URI uri)
	{
		final Path path = toPath(uri);
		if (path == null)
			return null;
		final FileSystem fileSystem = fileSystems.computeIfAbsent(path.getFileSystem(), fs -> new FileSystem(path.getRoot()));
		return new VirtualFile(fileSystem, FilePath.fromString(path.getRoot().relativize(path).toString()));
	}

	public VirtualFile fromString(final String location) throws LocalPathException
	{
		try
		{
			final VirtualFile file = fromUri(com.drarovan.base.io.Uris.parse(location));
			if (file != null)
				return file;
		}
		catch (final URISyntaxException e)
		{
			Assertions.logger.log(e);
		}
		throw new LocalPathException("No file system for " + location);
	}

	private static Path toPath(final URI uri)
	{
		try
		{
			return Path.of(uri);
		}
		catch (final java.nio.file.FileSystemNotFoundException e)
		{
			try
			{
				FileSystems.newFileSystem(uri, Map.of());
				return Path.of(uri);
			}
			catch (final IOException | RuntimeException notServed)
			{
				return null;
			}
		}
		catch (final IllegalArgumentException e)
		{
			return null;
		}
	}
}
