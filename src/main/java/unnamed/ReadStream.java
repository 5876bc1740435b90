package unnamed;

import java.io.InputStream;

/** A file opened for reading, with the attributes known when it was opened. */
public final class ReadStream implements ReadResult
{
	public ReadStream(final InputStream stream, final AttributeSet info)
	{
		this.stream = stream;
		this.info = info;
	}

	public InputStream asInputStream()
	{
		return stream;
	}

	@Override
	public InputStream getStream()
	{
		return asInputStream();
	}

	@Override
	public AttributeSet getInfo()
	{
		return info;
	}

	private final InputStream stream;
	private final AttributeSet info;
}
