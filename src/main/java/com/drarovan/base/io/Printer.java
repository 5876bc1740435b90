package com.drarovan.base.io;

import java.io.IOException;

/** Text output that prints strings, characters and lines. */
public interface Printer {
    void print(String text) throws IOException;

    void printLine(String text) throws IOException;

    void printChar(char c) throws IOException;

    void newLine() throws IOException;
}
