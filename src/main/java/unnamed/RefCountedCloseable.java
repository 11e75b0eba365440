/*
 * Closeable wrapper that releases one reference on a shared entry when it is first closed. When
 * the count reaches zero and the entry is marked zombie, the owner removes the entry.
 */
package unnamed;

import java.io.IOException;

public final class RefCountedCloseable extends ForwardingCloseable {
    public final RefCountedOwner owner;
    public boolean closed;
    public final RefCountedEntry entry;

    public RefCountedCloseable(CacheSource file, RefCountedOwner owner, RefCountedEntry refCountedEntry) {
        super(file);
        this.owner = owner;
        this.entry = refCountedEntry;
    }

    @Override
    public final void close() throws IOException {
        // The wrapped resource is closed on every call. If that throws, the count is left
        // unchanged.
        super.close();
        // The closed flag limits the decrement to once per wrapper, however many times close is
        // called.
        if (!closed) {
            closed = true;
            RefCountedOwner owner = this.owner;
            RefCountedEntry entry = this.entry;
            // The count change and the removal both happen under the owner's monitor.
            synchronized (owner) {
                int i = entry.refCount - 1;
                entry.refCount = i;
                if (i == 0 && entry.zombie) {
                    owner.removeEntry(entry);
                }
            }
        }
    }
}
