package unnamed;

import java.io.InputStream;

/** An opened file as FileDownloadTask reads it: the name it uses for {@link ReadStream}. */
public interface ReadResult
{
	AttributeSet getInfo();

	InputStream getStream();
}
