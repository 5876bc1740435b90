package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.URI;

/** Told how a download ended. */
public interface DownloadCallback
{
	void downloadCompleted(URI uri, File file);

	void downloadFailed(URI uri, IOException error);
}
