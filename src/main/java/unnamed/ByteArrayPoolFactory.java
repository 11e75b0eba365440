package unnamed;

/**
 * Pool whose create hands out fresh 4096-byte arrays.
 */
public final class ByteArrayPoolFactory extends ObjectPool {
    @Override
    public final Object create() {
        return new byte[4096];
    }

    /**
     * i is passed straight to ObjectPool.
     */
    public ByteArrayPoolFactory(int i) {
        super(i);
    }
}
