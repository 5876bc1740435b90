package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * Reads or skips one record of a memory block, in sequence: a header (the id of the container file
 * the record lies in) and a body that subclasses read field by field.
 */
public abstract class NativeStructReader
{
	protected NativeStructReader(final ReaderContext context, final NativeMemoryBlock block)
	{
		this.context = context;
		this.data = block.getBuffer();
	}

	public final void read() throws FileFormatException
	{
		readHeader();
		readBody();
	}

	public final void skip() throws FileFormatException
	{
		skipHeader();
		skipBody();
	}

	protected void readHeader()
	{
		containerId = data.getLong();
	}

	/** The container id is read here too, as the body needs it. */
	protected void skipHeader() throws FileFormatException
	{
		containerId = data.getLong();
	}

	protected void readBody() throws FileFormatException
	{
	}

	protected void skipBody() throws FileFormatException
	{
	}

	protected final boolean readBoolean()
	{
		return data.get() != 0;
	}

	protected final void skipBoolean()
	{
		data.position(data.position() + 1);
	}

	protected final int readInt()
	{
		return data.getInt();
	}

	protected final void skipInt()
	{
		data.position(data.position() + Integer.BYTES);
	}

	protected final Architecture readArchitecture()
	{
		return Architecture.values()[data.getInt()];
	}

	protected final void skipArchitecture()
	{
		skipInt();
	}

	public long getContainerId()
	{
		return containerId;
	}

	public File getContainer()
	{
		return context.getContainerFile(containerId);
	}

	private final ReaderContext context;
	private final ByteBuffer data;
	private long containerId;
}
