/*
 * Holds one BufferPool, created with the argument 14 when the holder is built.
 */
package unnamed;

public final class SizedBufferHolder {
    public final BufferPool pool;

    public SizedBufferHolder() {
        BufferPool it = new BufferPool(14);
        this.pool = it;
    }
}
