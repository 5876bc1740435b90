package com.drarovan.base.io;

import java.io.IOException;
import java.io.InputStream;

/** Something whose content can be read as a stream. */
public interface InputStreamSource
{
	InputStream openInputStream() throws IOException;
}
