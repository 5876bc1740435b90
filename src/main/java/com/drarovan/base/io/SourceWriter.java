package com.drarovan.base.io;

import java.io.IOException;

/** Text output for source text, with indented blocks. */
public interface SourceWriter {
    void write(String text) throws IOException;

    void write(char c) throws IOException;

    void writeLine(String text) throws IOException;

    void space() throws IOException;

    void newLine() throws IOException;

    void indent();

    void unindent();
}
