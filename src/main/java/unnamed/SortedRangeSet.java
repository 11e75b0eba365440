/*
 * Read-only set view over one slice of a shared, sorted entries array, bounded by consecutive
 * values in the table's offsets array; setIndex -1 views from index 0 up to offsets[0].
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;

public final class SortedRangeSet extends AbstractSet {
    public final int setIndex;
    public final ImmutableArrayMap table;

    public SortedRangeSet(ImmutableArrayMap table, int setIndex) {
        this.table = table;
        this.setIndex = setIndex;
    }

    @Override
    public final boolean contains(Object obj) {
        Comparator comparator;
        int start = getStart();
        int end = getEnd();
        if (this.setIndex == -1) {
            comparator = ImmutableArrayMap.EMPTY;
        }
        else {
            comparator = SetComparators.standard;
        }
        // Binary search needs the slice sorted by the chosen comparator; for example, offsets {0,
        // 3, 7} with setIndex 1 searches entries 3 to 6.
        return Arrays.binarySearch(this.table.entries, start, end, obj, comparator) >= 0;
    }

    @Override
    public final Iterator iterator() {
        return new IndexedSetIterator(this, 1);
    }

    @Override
    public final int size() {
        return getEnd() - getStart();
    }

    public final int getEnd() {
        return this.table.offsets[this.setIndex + 1];
    }

    public final int getStart() {
        int index = setIndex;
        if (index == -1) {
            return 0;
        }
        return this.table.offsets[index];
    }
}
