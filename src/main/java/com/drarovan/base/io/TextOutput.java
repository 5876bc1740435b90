package com.drarovan.base.io;

import java.io.IOException;

/** Text output that appends strings, characters and whole lines. */
public interface TextOutput extends TextWriter {
    void append(String text) throws IOException;

    void appendChar(char c) throws IOException;

    void appendLine(String text) throws IOException;
}
