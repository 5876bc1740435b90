/*
 * Reads both files in lockstep, 8192 bytes at a time, and compares each pair of chunks, stopping
 * at the first mismatch; a NoSuchFileException counts as not the same.
 */
package com.drarovan.base.io;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.NoSuchFileException;
import java.util.Arrays;

import unnamed.FileHandle;
import unnamed.ReadOptions;

/** Compares files by content. */
public final class FileComparison
{
	/** Whether both files exist and hold the same bytes. */
	public static boolean isSame(final FileHandle first, final FileHandle second) throws IOException
	{
		try (InputStream a = first.openRead(new ReadOptions()).getStream();
			InputStream b = second.openRead(new ReadOptions()).getStream())
		{
			final byte[] bufferA = new byte[8192];
			final byte[] bufferB = new byte[8192];
			for (;;)
			{
				final int lengthA = a.readNBytes(bufferA, 0, bufferA.length);
				final int lengthB = b.readNBytes(bufferB, 0, bufferB.length);
				if (!Arrays.equals(bufferA, 0, lengthA, bufferB, 0, lengthB))
					return false;
				// Equal chunks imply equal lengths, so a short read from a means both files ended
				// together.
				if (lengthA < bufferA.length)
					return true;
			}
		}
		catch (final NoSuchFileException e)
		{
			return false;
		}
	}
}
