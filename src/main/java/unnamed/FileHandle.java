/*
 * Wraps a VirtualFile and forwards reads, writes, deletion and renaming to it; handles are made
 * from a java.io.File, and siblings are found through the parent folder.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** A file as FileDownloadTask handles it: the names it uses for a {@link VirtualFile}. */
public final class FileHandle
{
	public static FileHandle of(final File file)
	{
		return new FileHandle(VirtualFile.requireFromFile(file));
	}

	private FileHandle(final VirtualFile file)
	{
		this.file = file;
	}

	public FileHandle resolveSibling(final String name)
	{
		// Resolves the name against the parent folder, so the sibling "c" of a/b is a/c.
		return new FileHandle(file.getParent().resolve(name));
	}

	public String getDisplayName()
	{
		return file.getName();
	}

	public ReadResult openRead(final ReadOptions options) throws IOException
	{
		try
		{
			return file.openStream(options);
		}
		catch (final UncheckedIOException e)
		{
			// Unwraps the unchecked wrapper so callers receive the failure as a checked
			// IOException.
			throw e.getCause();
		}
	}

	public OutputStream openWrite(final WriteOptions options) throws IOException
	{
		return file.openOutputStream(options);
	}

	public void delete() throws IOException
	{
		file.delete();
	}

	public void renameTo(final String name) throws IOException
	{
		file.rename(name);
	}

	private final VirtualFile file;
}
