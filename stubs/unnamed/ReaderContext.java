// Stand-in: the application's plug-in cache, which knows the container files by their ids.
package unnamed;

import java.io.File;
import java.util.Map;

public class ReaderContext
{
	public ReaderContext(final Map<Long, File> containers)
	{
		this.containers = containers;
	}

	public File getContainerFile(final long id)
	{
		return containers.get(id);
	}

	private final Map<Long, File> containers;
}
