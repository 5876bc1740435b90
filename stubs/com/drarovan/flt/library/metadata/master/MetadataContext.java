// Stand-in: the context in which the application decodes clip metadata.
package com.drarovan.flt.library.metadata.master;

public interface MetadataContext
{
}
