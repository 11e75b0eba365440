/*
 * Serves elements by index from one of two sources chosen at construction: kind 0 holds an array
 * of Iterables, kind 1 an ImmutableList started at a given index.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.io.Serializable;

public final class IndexedSource extends AbstractIndexedListIterator {
    public final Serializable source;

    public final int kind;

    public IndexedSource(int size, Iterable[] iterables) {
        super(size, 0);
        this.kind = 0;
        this.source = iterables;
    }

    public IndexedSource(ImmutableList list, int index) {
        super(list.size(), index);
        this.kind = 1;
        this.source = list;
    }

    @Override
    public final Object get(int index) {
        int kind = this.kind;
        Serializable source = this.source;
        switch (kind) {
            case 0:
                // Returns a fresh iterator on every call, and the index must lie within the array
                // as well as within the size given to the constructor.
                return ((Iterable[]) source)[index].iterator();
            default:
                return ((ImmutableList) source).get(index);
        }
    }
}
