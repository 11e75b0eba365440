/*
 * Mutable record of flags and start and end positions, reused through one shared static
 * ObjectPool.
 */
package unnamed;

public final class PooledBuffer {

    public static final ObjectPool pool = new ObjectPool(20);
    public int flags;
    public Position start;
    public Position end;

    public static PooledBuffer obtain() {
        PooledBuffer buffer = (PooledBuffer) pool.acquire();
        // When the pool returns null, a new instance is created instead.
        return buffer == null ? new PooledBuffer() : buffer;
    }

}
