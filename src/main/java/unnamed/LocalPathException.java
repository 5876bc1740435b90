package unnamed;

import java.io.IOException;

/** A location that has no path on the file systems at hand. */
public class LocalPathException extends IOException
{
	public LocalPathException(final String message)
	{
		super(message);
	}
}
