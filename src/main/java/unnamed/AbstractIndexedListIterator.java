/*
 * Implements a two-way list iterator over positions 0 to size-1. It keeps a cursor and asks the
 * subclass's elementAt for each element. next reads at the cursor and then advances it, while
 * previous steps back first and then reads.
 */
package unnamed;

public abstract class AbstractIndexedListIterator extends ListIteratorBase {
    public final int size;
    public int index;

    public AbstractIndexedListIterator(int size, int index) {
        // The starting cursor is checked against size before either field is assigned.
        ComposeHelpers.checkIndex(index, size);
        this.size = size;
        this.index = index;
    }

    public abstract Object elementAt(int index);

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return elementAt(i);
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            // Example: at index 2, previous moves the cursor to 1 and returns elementAt(1), so a
            // following next call returns that same element again.
            int i = this.index - 1;
            this.index = i;
            return elementAt(i);
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.index - 1;
    }
}
