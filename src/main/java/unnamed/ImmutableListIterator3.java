/*
 * Walks a zzeu list in both directions from a starting index, using a cursor that sits between
 * elements. next reads at the cursor and then advances, while previous steps back and then reads.
 * The size is captured once at construction, so later size changes of the list are not seen by
 * hasNext.
 */
package unnamed;

import com.google.android.gms.internal.location.zzeu;

public final class ImmutableListIterator3 extends ImmutableListIterator {

    public final zzeu list;
    public int cursor;
    public final int size;

    public ImmutableListIterator3(zzeu list, int index) {
        super();
        int size = list.size();
        // index may equal size, which starts the iterator at the end so that hasNext is false at
        // once. Only values below 0 or above size are rejected.
        if (index < 0 || index > size) {
            SharedFunctions.throwIndexOutOfBounds(r9b.o(index, "index", size));
        }
        this.size = size;
        this.cursor = index;
        this.list = list;
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return elementAt(this.cursor++);
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return elementAt(--this.cursor);
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Is -1 at the start, when the cursor is 0.
        return this.cursor - 1;
    }
}
