/*
 * Adapts a Closeable2 to AutoCloseable so it can sit in try-with-resources; close forwards
 * directly to the wrapped object.
 */
package unnamed;

public final class CloseableWrapper implements AutoCloseable {
    public final Closeable2 closeable;

    public CloseableWrapper(Closeable2 closeable) {
        this.closeable = closeable;
    }

    @Override
    public final void close() {
        this.closeable.close();
    }
}
