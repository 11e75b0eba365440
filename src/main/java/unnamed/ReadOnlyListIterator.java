/*
 * Base for list iterators that reject changes. add and set always throw
 * UnsupportedOperationException, and because both are final, subclasses cannot allow them.
 */
package unnamed;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator extends ReadOnlyIterator4 implements ListIterator {

    @Override
    public final void add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object object) {
        throw new UnsupportedOperationException();
    }
}
