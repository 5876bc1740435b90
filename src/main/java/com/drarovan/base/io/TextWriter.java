package com.drarovan.base.io;

import java.io.IOException;

/** Text output that prints strings. */
public interface TextWriter {
    void print(String text) throws IOException;
}
