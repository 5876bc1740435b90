package unnamed;

import java.io.File;
import java.io.IOException;

/** Work done on a file of the local file system. */
public interface LocalFileAction
{
	void apply(File file) throws IOException;
}
