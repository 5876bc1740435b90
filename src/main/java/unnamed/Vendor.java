package unnamed;

import java.io.File;

/** The maker of installed programs, with the folder they are installed in. */
public final class Vendor
{
	public Vendor(final File directory)
	{
		this.directory = directory;
	}

	public File getDirectory()
	{
		return directory;
	}

	private final File directory;
}
