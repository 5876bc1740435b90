// Stand-in: the application's factory of readable resources.
package com.drarovan.base.io;

import unnamed.FileSystemEntry;

public final class Resources
{
	public static ReadableResource fromFile(final FileSystemEntry entry)
	{
		return entry;
	}
}
