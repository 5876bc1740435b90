// Stand-in: a block of native memory that the application maps its plug-in cache into; here bytes
// in the machine's byte order, read in sequence.
package com.drarovan.base.platform;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class NativeMemoryBlock
{
	public NativeMemoryBlock(final byte[] bytes)
	{
		buffer = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder());
	}

	public ByteBuffer getBuffer()
	{
		return buffer;
	}

	private final ByteBuffer buffer;
}
