/*
 * An iterator wrapper that maps each element of the delegate through transform, while hasNext and
 * remove pass straight through.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public abstract class TransformingIterator implements Iterator {
    public final Iterator delegate;

    public TransformingIterator(Iterator delegate) {
        super();
        // A null delegate fails here rather than on first use.
        this.delegate = Objects.requireNonNull(delegate);
    }

    public abstract Object transform(Object obj);

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return this.transform(this.delegate.next());
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
