/*
 * Forwards text to the wrapped Appendable and writes two spaces per indent level before the first
 * non-empty text of each line. Every Printer, SourceWriter and TextOutput method routes through
 * write, writeLine and newLine, so all of them share one depth and one line-start flag.
 */
package com.drarovan.base.io;

import java.io.IOException;

/**
 * Writes text to an Appendable line by line. Each line starts with two spaces per indent level,
 * so callers never write the indentation themselves.
 */
public class CodeWriter implements Printer, SourceWriter, TextOutput {
    private final Appendable out;
    private int depth = 0;
    private boolean lineStarted = false;

    public CodeWriter(final Appendable out) {
        this.out = out;
    }

    @Override
    public void write(final String text) throws IOException {
        // Returning before the indent step keeps an empty string from marking the line as started,
        // so finishLine still treats the line as empty.
        if (text.isEmpty()) {
            return;
        }
        // Indentation is added lazily at the first write of a line, so an indent or unindent
        // between lines affects the next line; at depth 2, write("x") emits four spaces and then
        // x.
        if (!lineStarted) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            lineStarted = true;
        }
        out.append(text);
    }

    @Override
    public void write(final char c) throws IOException {
        write(String.valueOf(c));
    }

    @Override
    public void writeLine(final String text) throws IOException {
        write(text);
        newLine();
    }

    @Override
    public void newLine() throws IOException {
        out.append('\n');
        lineStarted = false;
    }

    /** Ends the current line if anything was written on it. */
    public void finishLine() throws IOException {
        if (lineStarted) {
            newLine();
        }
    }

    @Override
    public void indent() {
        depth++;
    }

    @Override
    public void unindent() {
        depth--;
    }

    @Override
    public void space() throws IOException {
        write(" ");
    }

    @Override
    public void print(final String text) throws IOException {
        write(text);
    }

    @Override
    public void printLine(final String text) throws IOException {
        writeLine(text);
    }

    @Override
    public void printChar(final char c) throws IOException {
        write(c);
    }

    @Override
    public void append(final String text) throws IOException {
        write(text);
    }

    @Override
    public void appendChar(final char c) throws IOException {
        write(c);
    }

    @Override
    public void appendLine(final String text) throws IOException {
        writeLine(text);
    }
}
