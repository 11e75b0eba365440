/*
 * Base iterator whose remove always throws UnsupportedOperationException, keeping subclasses
 * read-only.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyIterator2 implements Iterator {

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
