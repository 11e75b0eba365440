/*
 * List iterator base whose add and set always throw UnsupportedOperationException, leaving
 * navigation and reading to subclasses and the parent class.
 */
package unnamed;

import java.util.ListIterator;

public abstract class ImmutableListIterator2 extends ReadOnlyIterator2 implements ListIterator {
    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
