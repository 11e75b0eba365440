/*
 * Iterator over exactly one element. hasNext stays true until next has returned the element once,
 * and any later call to next goes to ThrowHelper.throwNoSuchElement.
 */
package unnamed;

public final class SingletonIterator extends ReadOnlyIterator5 {
    public boolean consumed;
    public final Object element;

    public SingletonIterator(Object element) {
        this.element = element;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.element;
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }
}
