/*
 * Maps FilePaths onto java.nio Paths by resolving their text against one root Path and delegates
 * most operations to java.nio.file.Files. Whether that root lies on the default file system
 * decides which operations can give a java.io.File, a native URI or permissions. The copy, move
 * and sync operations take a second FileSystem as the source and work on paths from both roots.
 * Reading failures are thrown unchecked, while several queries return a fallback value instead of
 * throwing.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

/**
 * A file system over java.nio, rooted at a folder: the local one, a sub-folder of another, or one
 * that a java.nio provider opens for a URI (such as a zip file). Paths are {@link FilePath}s from
 * its root.
 */
public final class FileSystem
{
	public FileSystem(final Path root)
	{
		// A null root is rejected only when assertions are enabled.
		assert Assertions.check(root != null);
		this.root = root;
	}

	private boolean isLocal()
	{
		// Only a root on the default java.nio file system counts as local; one opened for a zip or
		// jar URI does not.
		return root.getFileSystem() == FileSystems.getDefault();
	}

	private Path toNio(final FilePath path)
	{
		// FilePath never holds "", "." or ".." names, so the resolved path only descends from the
		// root.
		return root.resolve(path.toString());
	}

	public FilePath pathOf(final File file)
	{
		final Path path = file.toPath().toAbsolutePath().normalize();
		// Returns null for a non-local file system or a file outside the root; for example, root
		// /home/u and file /home/u/a/b.txt give a/b.txt.
		if (!isLocal() || !path.startsWith(root))
			return null;
		return FilePath.fromString(root.relativize(path).toString().replace(File.separatorChar, '/'));
	}

	public boolean isDirectory(final FilePath path)
	{
		return Files.isDirectory(toNio(path));
	}

	public boolean isFile(final FilePath path)
	{
		return Files.isRegularFile(toNio(path));
	}

	public boolean exists(final FilePath path)
	{
		return Files.exists(toNio(path));
	}

	public boolean isSymbolicLink(final FilePath path)
	{
		return Files.isSymbolicLink(toNio(path));
	}

	public boolean isHidden(final FilePath path)
	{
		try
		{
			return Files.isHidden(toNio(path));
		}
		catch (final IOException e)
		{
			// A failure to check is reported as not hidden.
			return false;
		}
	}

	public List<String> list(final FilePath path) throws IOException
	{
		try (Stream<Path> children = Files.list(toNio(path)))
		{
			// Gives bare names, not paths, sorted alphabetically; the stream is closed by the try
			// block.
			return children.map(child -> child.getFileName().toString()).sorted().toList();
		}
	}

	public void delete(final FilePath path) throws IOException
	{
		Files.delete(toNio(path));
	}

	public long size(final FilePath path) throws IOException
	{
		return Files.size(toNio(path));
	}

	public long lastModified(final FilePath path)
	{
		try
		{
			return Files.getLastModifiedTime(toNio(path)).toMillis();
		}
		catch (final IOException e)
		{
			// An unreadable or missing file reports 0.
			return 0L;
		}
	}

	public AttributeSet readAttributes(final FilePath path, final Set attributes)
	{
		final Path file = toNio(path);
		// -1 stays when the length was not asked for, the path is not a regular file, or reading
		// its size fails.
		long length = -1L;
		if (attributes.contains(FileAttribute.LENGTH) && Files.isRegularFile(file))
		{
			try
			{
				length = Files.size(file);
			}
			catch (final IOException e)
			{
				length = -1L;
			}
		}
		return new AttributeSet(length);
	}

	/** Opens the file at the options' offset; a failure is thrown unchecked. The local file system reads ahead itself, so it needs no buffer. */
	public ReadStream openStream(final FilePath path, final ReadOptions options, final byte[] buffer)
	{
		final Path file = toNio(path);
		try
		{
			InputStream in = Files.newInputStream(file);
			// Throws EOFException, rethrown unchecked below, when the offset lies past the end of
			// the file.
			in.skipNBytes(options.getOffset());
			if (options.isBuffered())
				in = new BufferedInputStream(in);
			// The length reported is what remains after the offset, for example 100 - 30 = 70
			// bytes; it is -1 for anything but a regular file.
			final long length = Files.isRegularFile(file) ? Files.size(file) - options.getOffset() : -1L;
			return new ReadStream(in, new AttributeSet(length));
		}
		catch (final IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public OutputStream openOutputStream(final FilePath path, final WriteOptions options) throws IOException
	{
		final Path file = toNio(path);
		// Atomic replacement is used only when not appending.
		if (options.isAtomic() && !options.isAppend())
		{
			// written to a temporary file beside it, which replaces the file when closed
			final Path temp = Files.createTempFile(file.toAbsolutePath().getParent(), file.getFileName().toString(), ".tmp");
			return new BufferedOutputStream(Files.newOutputStream(temp))
			{
				@Override
				public void close() throws IOException
				{
					// The buffered data must be flushed and the temporary file closed before the
					// move, or the replacement could lack its last bytes.
					super.close();
					// The move replaces the target in one step, so readers see either the old or
					// the whole new content.
					Files.move(temp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
				}
			};
		}
		final List<StandardOpenOption> opts = new ArrayList<>(List.of(StandardOpenOption.WRITE));
		// Without CREATE, opening a missing file fails.
		if (options.isCreate())
			opts.add(StandardOpenOption.CREATE);
		// Appending keeps existing content; otherwise the file is cut to zero length first.
		opts.add(options.isAppend() ? StandardOpenOption.APPEND : StandardOpenOption.TRUNCATE_EXISTING);
		return new BufferedOutputStream(Files.newOutputStream(file, opts.toArray(new StandardOpenOption[0])));
	}

	public FileSystem getSubFileSystem(final FilePath path)
	{
		// The new file system is rooted at the resolved path, whether or not it exists or is a
		// folder.
		return new FileSystem(toNio(path));
	}

	public FileSystem getSubFolder(final FilePath path)
	{
		return getSubFileSystem(path);
	}

	public void createDirectories(final FilePath path) throws IOException
	{
		Files.createDirectories(toNio(path));
	}

	public File toLocalFile(final FilePath path)
	{
		return isLocal() ? toNio(path).toFile() : null;
	}

	public URI toUri(final FilePath path)
	{
		return toNio(path).toUri();
	}

	/** The operating system's URI of the file, only for a local file. */
	public URI toNativeUri(final FilePath path)
	{
		final File file = toLocalFile(path);
		return file != null ? file.toURI() : null;
	}

	public void createFile(final FilePath path) throws IOException
	{
		Files.createFile(toNio(path));
	}

	public void deleteTree(final FilePath path) throws IOException
	{
		deleteTree(toNio(path));
	}

	private static void deleteTree(final Path path) throws IOException
	{
		// A missing path is a no-op; NOFOLLOW_LINKS means a dangling link still counts as existing
		// and gets deleted.
		if (!Files.exists(path, java.nio.file.LinkOption.NOFOLLOW_LINKS))
			return;
		try (Stream<Path> all = Files.walk(path))
		{
			// Reverse order puts children before their parents, so a/b/c is deleted before a/b and
			// a/b before a, leaving each folder empty when its turn comes.
			for (final Path p : (Iterable<Path>) all.sorted(Comparator.reverseOrder())::iterator)
				Files.delete(p);
		}
	}

	public void clearDirectory(final FilePath path) throws IOException
	{
		// Deletes each child tree but keeps the folder itself.
		for (final String name : list(path))
			deleteTree(toNio(path).resolve(name));
	}

	public void copyFrom(final FileSystem source, final FilePath from, final FilePath to) throws IOException
	{
		transfer(source.toNio(from), toNio(to), false);
	}

	public void moveFrom(final FileSystem source, final FilePath from, final FilePath to) throws IOException
	{
		// An existing target is replaced.
		Files.move(source.toNio(from), toNio(to), StandardCopyOption.REPLACE_EXISTING);
	}

	/** Makes the target like the source: copies what is new or changed and deletes what the source lacks. */
	public void syncFrom(final FileSystem source, final FilePath from, final FilePath to) throws IOException
	{
		transfer(source.toNio(from), toNio(to), true);
	}

	/**
	 * Copies recursively from one java.nio path to another. With sync set, it also removes
	 * whatever the source lacks and skips files that look unchanged.
	 */
	private static void transfer(final Path from, final Path to, final boolean sync) throws IOException
	{
		if (Files.isDirectory(from))
		{
			// When syncing, a file standing where the source has a folder is deleted first so the
			// folder can be created.
			if (sync && Files.exists(to) && !Files.isDirectory(to))
				Files.delete(to);
			Files.createDirectories(to);
			final Set<String> names = new HashSet<>();
			try (Stream<Path> children = Files.list(from))
			{
				for (final Path child : (Iterable<Path>) children::iterator)
				{
					final String name = child.getFileName().toString();
					// The names seen in the source are collected so the sync step below can find
					// target entries the source lacks.
					names.add(name);
					transfer(child, to.resolve(name), sync);
				}
			}
			if (sync)
			{
				try (Stream<Path> children = Files.list(to))
				{
					// Only when syncing, each target entry not in the source is deleted with its
					// whole tree; a plain copy leaves such extras.
					for (final Path child : children.toList())
						if (!names.contains(child.getFileName().toString()))
							deleteTree(child);
				}
			}
		}
		else if (!sync || !Files.isRegularFile(to) || Files.size(from) != Files.size(to)
			|| !Files.getLastModifiedTime(from).equals(Files.getLastModifiedTime(to)))
		{
			// Any file is copied unless syncing onto a regular file with equal size and
			// modification time; COPY_ATTRIBUTES keeps the time, so the next sync skips the file.
			Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
		}
	}

	public void setPermissions(final FilePath path, final boolean readOnly, final boolean writeOnly) throws IOException
	{
		final File file = toLocalFile(path);
		if (file == null)
			throw new NotLocalFileException(new VirtualFile(this, path));
		// Uses the non-short-circuit | so both permissions are set even when the first fails;
		// either failure throws.
		if (!file.setWritable(!readOnly) | !file.setReadable(!writeOnly))
			throw new IOException("Cannot set the permissions of " + file);
	}

	public byte[] readBytes(final FilePath path) throws IOException
	{
		return Files.readAllBytes(toNio(path));
	}

	public String getDisplayString(final FilePath path)
	{
		// Local files show as a native path, others as their URI.
		return isLocal() ? toNio(path).toString() : toUri(path).toString();
	}

	/** Visits each file below the path (or the path itself if it is a file) with the attributes asked for. */
	public void walk(final FilePath path, final Set options, final Set attributes, final FileVisitor visitor) throws IOException
	{
		final Path start = toNio(path);
		try (Stream<Path> all = Files.walk(start))
		{
			for (final Path file : (Iterable<Path>) all::iterator)
			{
				if (Files.isRegularFile(file))
				{
					// Names are relative to the start, so when the start is itself a file the
					// relative text is empty and the visited path is the start path.
					final FilePath filePath = path.resolve(start.relativize(file).toString());
					visitor.visitFile(filePath, readAttributes(filePath, attributes));
				}
			}
		}
	}

	/** Whether the filter, a java.nio PathMatcher, matches the file. */
	public boolean accepts(final FilePath path, final Object filter)
	{
		// The filter must be a PathMatcher, or the cast throws; it is matched against the full
		// java.nio path under the root.
		return ((PathMatcher) filter).matches(toNio(path));
	}

	public void rename(final FilePath path, final String newName) throws IOException
	{
		final Path file = toNio(path);
		// Renames within the same folder and replaces any file of that name.
		Files.move(file, file.resolveSibling(newName), StandardCopyOption.REPLACE_EXISTING);
	}

	public VirtualFile getRoot(final FilePath path)
	{
		return new VirtualFile(this, FilePath.root);
	}

	private final Path root;
}
