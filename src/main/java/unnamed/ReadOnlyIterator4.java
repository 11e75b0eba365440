/*
 * Base Iterator whose final remove always throws UnsupportedOperationException, so subclasses
 * supply only the traversal.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyIterator4 implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
