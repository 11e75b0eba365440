/*
 * Exposes any Iterator through the ReadOnlyIterator5 base by forwarding hasNext and next to it.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorWrapper extends ReadOnlyIterator5 {
    public final Iterator iterator;

    public IteratorWrapper(Iterator it) {
        this.iterator = it;
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        return iterator.next();
    }
}
