// Stand-in: a clip file or stream that the application reads clips from, with the content read.
package com.drarovan.base.io;

public interface ClipSource
{
	Object getContent();
}
