/*
 * Joins a relative path onto a folder, and returns the folder itself when the path is null or
 * empty.
 */
package com.drarovan.base.io;

import java.io.File;

/** Resolves relative paths against folders. */
public final class PathResolver
{
	public static File resolve(final File directory, final String relativePath)
	{
		return relativePath == null || relativePath.isEmpty() ? directory : new File(directory, relativePath);
	}
}
