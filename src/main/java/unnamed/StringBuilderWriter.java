/*
 * A Writer that keeps only the text written since the most recent newline. write appends
 * characters to a buffer with an initial capacity of 128, and each '\n' empties it. flush and
 * close empty it as well.
 */
package unnamed;

import java.io.Writer;

public final class StringBuilderWriter extends Writer {
    public final StringBuilder buffer;

    public StringBuilderWriter() {
        buffer = new StringBuilder(128);
    }

    public final void clearBuffer() {
        if (this.buffer.length() > 0) {
            this.buffer.delete(0, this.buffer.length());
        }
    }

    @Override // java.io.Writer, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        clearBuffer();
    }

    @Override // java.io.Writer, java.io.Flushable
    public final void flush() {
        clearBuffer();
    }

    @Override // java.io.Writer
    public final void write(char[] cbuf, int off, int len) {
        // Characters are handled one at a time from off to off + len - 1. For example, writing
        // "ab\ncd" leaves "cd" in the buffer, with no newline kept.
        for (int i = 0; i < len; i++) {
            char c = cbuf[off + i];
            if (c == '\n') {
                clearBuffer();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
