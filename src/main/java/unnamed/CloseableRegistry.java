/*
 * Guards a listener collection with a closed flag held under one lock: close() sets the flag once
 * and then empties the collection, and drainListeners acts only while the registry is still open.
 */
package unnamed;

import java.util.Iterator;

public final class CloseableRegistry implements AutoCloseable {
    public boolean closed;
    public final Object lock = new Object();
    public final kotlin.collections.n listeners = new kotlin.collections.n();

    public final void drainListeners(RegistryListener listener) {
        synchronized (this.lock) {
            if (!this.closed) {
                Iterator it = this.listeners.iterator();
                if (!it.hasNext()) {
                    return;
                }
                if (it.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            this.closed = true;
        }
        Iterator it = this.listeners.iterator();
        if (it.hasNext()) {
            throw CastErrors.unexpectedElement(it);
        }
        this.listeners.clear();
    }
}
