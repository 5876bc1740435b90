package com.drarovan.base.io;

/** Helpers for file names. */
public final class FileNames
{
	private FileNames()
	{
	}

	/** @return the name with each character that a file name may not hold replaced by '_' */
	public static String sanitize(final String name)
	{
		return name.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_");
	}
}
