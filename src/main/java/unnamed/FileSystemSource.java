/*
 * Wraps a source buffer together with a file system sink and a metadata object, and guards use of
 * the buffer with a close flag. Every read and write of the flag happens while holding lock, so
 * close and the accessors run one at a time.
 */
package unnamed;

import java.io.Closeable;

public final class FileSystemSource implements SourceHandle {
    public final StreamSink fileSystem;
    public final DebugClickCounter metadata;
    public boolean closed;
    public final Object lock;
    public final SourceBuffer source;

    public FileSystemSource(SourceBuffer source, StreamSink fileSystem, DebugClickCounter metadata) {
        this.fileSystem = fileSystem;
        this.metadata = metadata;
        this.lock = new Object();
        this.source = source;
    }

    @Override
    public void close() {
        synchronized (this.lock) {
            // The flag is set before the buffer closes, so it stays set even if close throws;
            // runtime exceptions propagate and checked ones are dropped.
            this.closed = true;
            Closeable source = this.source;
            if (source != null) {
                try {
                    source.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public StreamSink getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public DebugClickCounter getMetadata() {
        return this.metadata;
    }

    @Override
    public SourceBuffer source() {
        SourceBuffer source;
        synchronized (this.lock) {
            // Throws IllegalStateException after close, and NullPointerException when no buffer
            // was given.
            if (FileSystemSource.this.closed) {
                throw new IllegalStateException("closed");
            }

            source = FileSystemSource.this.source;
            if (source == null) {
                throw new NullPointerException();
            }
        }

        return source;
    }

    @Override
    public FilePath sink() {
        synchronized (this.lock) {
            // After close this throws IllegalStateException; otherwise the method returns null.
            if (FileSystemSource.this.closed) {
                throw new IllegalStateException("closed");
            }
        }
        return null;
    }
}
