package com.drarovan.base.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Makes temporary files. */
public final class TempFiles
{
	public static File create() throws IOException
	{
		return Files.createTempFile("tmp", null).toFile();
	}

	/** A new empty file of the given name, in a folder of its own. */
	public static File createNamed(final String name) throws IOException
	{
		return Files.createFile(Files.createTempDirectory("tmp").resolve(name)).toFile();
	}
}
