/*
 * Iterator base whose next returns nextValue and whose remove throws
 * UnsupportedOperationException.
 */
package unnamed;

public abstract class ReadOnlyIterator3 implements ByteIterator {
    @Override
    public final Object next() {
        return nextValue();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
