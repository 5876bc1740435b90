// Stand-in: the audio engine's metadata library, which FloatLibrary depends on.
package com.drarovan.flt.library.metadata.master;

import unnamed.Library;
import unnamed.LibraryRegistry;

public class MetadataMasterLibrary extends Library
{
	private MetadataMasterLibrary()
	{
		super("metadata");
	}

	public static void register(final LibraryRegistry context)
	{
		if (context.lookup("metadata") == null)
			context.addLibrary(new MetadataMasterLibrary());
	}
}
