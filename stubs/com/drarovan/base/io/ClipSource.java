// Stand-in: a clip file or stream that the application reads clips from.
package com.drarovan.base.io;

public interface ClipSource
{
}
