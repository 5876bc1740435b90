package com.drarovan.base.io;

import java.io.File;

/** A file named in a folder. */
public class NamedFile extends File
{
	public NamedFile(final File directory, final String name)
	{
		super(directory, name);
	}
}
