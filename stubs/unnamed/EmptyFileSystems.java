// Stand-in: the application's empty file system, which holds no files and whose folders are empty too.
package unnamed;

public final class EmptyFileSystems
{
	public static FileSystem get()
	{
		return EMPTY;
	}

	private static final FileSystem EMPTY = new FileSystem()
	{
		@Override
		public FileSystem getSubFolder(final FilePath path)
		{
			return this;
		}
	};
}
