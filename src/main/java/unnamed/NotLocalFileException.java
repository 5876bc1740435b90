package unnamed;

import java.io.IOException;

/** A file that is not on the local file system where a local one is needed. */
public class NotLocalFileException extends IOException
{
	public NotLocalFileException(final VirtualFile file)
	{
		super("Not a local file: " + file);
	}
}
