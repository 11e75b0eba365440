/*
 * A Reader that decodes characters from a BufferedSource. It creates an InputStreamReader over the
 * source's input stream on the first read and reuses it afterwards. The charset is chosen at that
 * moment by ListUtils.resolveCharset from the source and the given charset. After close, every
 * read fails.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public final class SourceReader extends Reader {
    public final BufferedSource source;
    public final Charset charset;
    public boolean closed;
    public InputStreamReader streamReader;

    public SourceReader(BufferedSource source, Charset charset) {
        super();
        this.source = source;
        this.charset = charset;
    }

    @Override
    public final void close() throws IOException {
        // Marks the reader closed first. If a read has already created the stream reader, that
        // reader is closed. Otherwise the source is closed directly.
        this.closed = true;
        Reader reader = this.streamReader;
        if (reader != null) {
            reader.close();
        } else {
            this.source.close();
        }
    }

    @Override
    public final int read(char[] cbuf, int off, int len) throws IOException {
        if (!this.closed) {
            InputStreamReader streamReader = this.streamReader;
            // The stream reader is created lazily and cached, so the charset is resolved only once
            // per reader.
            if (streamReader == null) {
                BufferedSource source = this.source;
                streamReader = new InputStreamReader(source.inputStream(), ListUtils.resolveCharset(source, this.charset));
                this.streamReader = streamReader;
            }

            return streamReader.read(cbuf, off, len);
        } else {
            // A closed reader raises an IOException-style failure instead of reading.
            ThrowHelper.throwSneakyIOException("Stream closed");
            return 0;
        }
    }
}
