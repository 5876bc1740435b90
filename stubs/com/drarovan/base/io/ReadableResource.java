// Stand-in: a resource that the application can open and read (a file, an archive entry, a URL).
package com.drarovan.base.io;

public interface ReadableResource
{
}
