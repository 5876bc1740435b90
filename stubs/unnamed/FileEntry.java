// Stand-in: an entry of the application's file browser.
package unnamed;

public class FileEntry
{
	public FileEntry(final String name)
	{
		this.name = name;
	}

	private final String name;
}
