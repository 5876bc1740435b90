package unnamed;

/** A path inside a {@link FileSystem}: names separated by '/', without empty names. */
public class FilePath
{
	public static FilePath parse(final String string)
	{
		final StringBuilder path = new StringBuilder();
		for (final String name : string.split("/"))
		{
			if (name.isEmpty())
				continue;
			if (path.length() > 0)
				path.append('/');
			path.append(name);
		}
		return new FilePath(path.toString());
	}

	private FilePath(final String path)
	{
		mPath = path;
	}

	@Override
	public String toString()
	{
		return mPath;
	}

	private final String mPath;
}
