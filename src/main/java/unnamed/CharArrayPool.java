/*
 * Object pool whose new entries are char arrays of length 2048; the size argument goes straight to
 * ObjectPool.
 */
package unnamed;

public final class CharArrayPool extends ObjectPool {
    public CharArrayPool(int size) {
        super(size);
    }

    @Override
    public final Object createArray() {
        return new char[2048];
    }
}
