/*
 * Remembers an IndexedCounts element together with its slot, so getCount reads counts directly
 * while the slot still matches and searches again otherwise.
 */
package unnamed;

import java.util.Objects;

public final class CountedElement extends CountedBase {
    public int index;

    public final IndexedCounts source;
    public final Object element;

    public CountedElement(IndexedCounts source, int index) {
        super(0);
        this.source = source;
        Object element = source.elements[index];
        this.element = element;
        this.index = index;
    }

    @Override
    public final Object getElement() {
        return this.element;
    }

    @Override
    public final int getCount() {
        int i = this.index;
        Object obj = this.element;
        IndexedCounts indexedCounts = this.source;
        // the cached index is stale when the backing arrays have changed
        if (i == -1 || i >= indexedCounts.size || !Objects.equals(obj, indexedCounts.elements[i])) {
            int indexOf = indexedCounts.indexOf(obj);
            this.index = indexOf;
            i = indexOf;
        }
        // A -1 from indexOf means the element is gone, so the count is 0; e.g. if slot 3 no longer
        // matches and indexOf returns 1, counts[1] is returned and index becomes 1.
        return i == -1 ? 0 : indexedCounts.counts[i];
    }
}
