/*
 * Forwards next to nextByte and makes remove always throw UnsupportedOperationException.
 */
package unnamed;

public abstract class SimpleIterator implements ByteIterator2 {
    @Override
    public final Object next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
