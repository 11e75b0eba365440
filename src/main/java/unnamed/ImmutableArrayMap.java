/*
 * Keeps an immutable map from String keys to value runs in one object array plus an int offset
 * table. It can also build a new map by merging two existing ones in key order. The array starts
 * with one entry per key, whose value is a range set over this map at that slot. The values of all
 * entries follow back to back. Hash code and text are computed once and cached.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ImmutableArrayMap extends AbstractMap {
    public static final ArrayMapSupport EMPTY = new ArrayMapSupport(0);
    public final SortedRangeSet entrySetView = new SortedRangeSet(this, -1);
    public Integer cachedHash = null;
    public String cachedString = null;
    /**
     * Slots below offsets[0] hold the entries. After them, each entry's values follow in slot
     * order, and entry k's run ends at offsets[k + 1].
     */
    public final Object[] entries;
    /**
     * offsets[0] is both the entry count and the start of the first value run, since the values
     * begin right after the entry slots.
     */
    public final int[] offsets;

    public ImmutableArrayMap() {
        super();
        List emptyList = Collections.EMPTY_LIST;
        Iterator iterator = emptyList.iterator();
        if (iterator.hasNext()) {
            throw SharedUtils.castFailure(iterator);
        }
        int size = emptyList.size();
        Object[] objArr = new Object[size];
        Iterator it = emptyList.iterator();
        if (it.hasNext()) {
            throw SharedUtils.castFailure(it);
        }
        int[] iArr = {0};
        this.entries = isSparse(size, 0) ? Arrays.copyOf(objArr, 0) : objArr;
        this.offsets = iArr;
    }

    /**
     * True for an array longer than 16 that is more than about 11% bigger than the used length: 20
     * against 17 gives 180 > 170, but against 18 gives 180 > 180, which is false.
     */
    public static boolean isSparse(int i, int i2) {
        return i > 16 && i * 9 > i2 * 10;
    }

    /**
     * Copies one entry without merging. Its value run goes to position i2, a fresh entry for slot
     * i points at this map, iArr[i + 1] records the run's end, and the next free position is
     * returned.
     */
    public final int copyEntry(Entry entry, int i, int i2, Object[] objArr, int[] iArr) {
        SortedRangeSet sortedRangeSet = (SortedRangeSet) entry.getValue();
        int end = sortedRangeSet.getEnd() - sortedRangeSet.getStart();
        System.arraycopy(sortedRangeSet.table.entries, sortedRangeSet.getStart(), objArr, i2, end);
        String str = (String) entry.getKey();
        objArr[i] = new SimpleImmutableEntry(str, new SortedRangeSet(this, i));
        int i3 = i2 + end;
        iArr[i + 1] = i3;
        return i3;
    }

    public final Entry getEntryAt(int i) {
        if (i < this.offsets[0]) {
            return (Entry) this.entries[i];
        }
        return null;
    }

    @Override
    public final Set entrySet() {
        return this.entrySetView;
    }

    @Override
    public final int hashCode() {
        // The cached value stays right only as long as the arrays are not changed after
        // construction.
        Integer num = this.cachedHash;
        if (num == null) {
            num = Integer.valueOf(super.hashCode());
            this.cachedHash = num;
        }
        return num.intValue();
    }

    @Override
    public final String toString() {
        String str = this.cachedString;
        if (str == null) {
            String value = super.toString();
            this.cachedString = value;
            return value;
        }
        return str;
    }

    public ImmutableArrayMap(ImmutableArrayMap mapA, ImmutableArrayMap mapB) {
        super();
        int size = mapA.size();
        int size2 = mapB.size() + size;
        int[] offsets = mapA.offsets;
        // offsets[size] is where the last run ends, which is the used length of that map's array.
        // The sum therefore fits the case where no keys or values are shared.
        int element = offsets[mapA.size()];
        int[] offsets2 = mapB.offsets;
        int element2 = element + offsets2[mapB.size()];
        Object[] objArr = new Object[element2];
        int[] iArr = new int[size2 + 1];
        // One slot is reserved per key as if no key were shared, and the unused slots are removed
        // after the loop.
        iArr[0] = size2;
        // values are written after the slots that hold the entries
        int pos = size2;
        Entry entryA = mapA.getEntryAt(0);
        Entry entryB = mapB.getEntryAt(0);
        int mergeIdxX = 0;
        int mergeIdxY = 0;
        int mergeIdxZ = 0;
        // Merges two key-sorted entry sequences, so both maps must already be in ascending String
        // order; mergeIdxZ is the next output slot.
        while (entryA != null || entryB != null) {
            int idx = mergeIdxZ + 1;
            if (entryA != null) {
                if (entryB != null) {
                    int compareTo = ((String) entryA.getKey()).compareTo((String) entryB.getKey());
                    if (compareTo == 0) {
                        int mergeIdxX2 = mergeIdxX + 1;
                        int mergeIdxY2 = mergeIdxY + 1;
                        String str = (String) entryA.getKey();
                        objArr[mergeIdxZ] = new SimpleImmutableEntry(str, new SortedRangeSet(this, mergeIdxZ));
                        SortedRangeSet sortedRangeSet = (SortedRangeSet) entryA.getValue();
                        SortedRangeSet sortedRangeSet2 = (SortedRangeSet) entryB.getValue();
                        int ixXa = 0;
                        int ixXb = 0;
                        while (ixXa < sortedRangeSet.getEnd() - sortedRangeSet.getStart() || ixXb < sortedRangeSet2.getEnd() - sortedRangeSet2.getStart()) {
                            int order;
                            // An exhausted side forces the other: 1 takes from the second run and
                            // -1 from the first. Values are compared only while both runs still
                            // have some.
                            if (ixXa == sortedRangeSet.getEnd() - sortedRangeSet.getStart()) {
                                order = 1;
                            } else if (ixXb == sortedRangeSet2.getEnd() - sortedRangeSet2.getStart()) {
                                order = -1;
                            } else {
                                order = 0;
                            }
                            if (order == 0) {
                                Object elementA = sortedRangeSet.table.entries[sortedRangeSet.getStart() + ixXa];
                                Object elementB = sortedRangeSet2.table.entries[sortedRangeSet2.getStart() + ixXb];
                                order = ValueOrdering.comparator.compare(elementA, elementB);
                            }
                            Object copyVal;
                            if (order < 0) {
                                int i1 = ixXa + 1;
                                copyVal = sortedRangeSet.table.entries[sortedRangeSet.getStart() + ixXa];
                                ixXa = i1;
                            } else {
                                int i2 = ixXb + 1;
                                copyVal = sortedRangeSet2.table.entries[sortedRangeSet2.getStart() + ixXb];
                                // Equal values keep the second run's element and advance both
                                // runs, so [1, 3] and [3, 4] give [1, 3, 4].
                                if (order == 0) {
                                    ixXb = i2;
                                    ixXa = ixXa + 1;
                                } else {
                                    ixXb = i2;
                                }
                            }
                            objArr[pos++] = copyVal;
                        }
                        iArr[idx] = pos;
                        entryA = mapA.getEntryAt(mergeIdxX2);
                        entryB = mapB.getEntryAt(mergeIdxY2);
                        mergeIdxY = mergeIdxY2;
                        mergeIdxX = mergeIdxX2;
                    } else if (compareTo < 0) {
                        mergeIdxX++;
                        pos = copyEntry(entryA, mergeIdxZ, pos, objArr, iArr);
                        entryA = mapA.getEntryAt(mergeIdxX);
                    } else {
                        mergeIdxY++;
                        pos = copyEntry(entryB, mergeIdxZ, pos, objArr, iArr);
                        entryB = mapB.getEntryAt(mergeIdxY);
                    }
                } else {
                    mergeIdxX++;
                    pos = copyEntry(entryA, mergeIdxZ, pos, objArr, iArr);
                    entryA = mapA.getEntryAt(mergeIdxX);
                }
            } else {
                mergeIdxY++;
                pos = copyEntry(entryB, mergeIdxZ, pos, objArr, iArr);
                entryB = mapB.getEntryAt(mergeIdxY);
            }
            mergeIdxZ = idx;
        }
        // i4 is the number of shared keys, and each one leaves a reserved slot empty. The offsets
        // shift down by i4 and the values move to follow the last entry. Merging {a:[1], b:[2]}
        // with {b:[3], c:[4]} reserves 4 slots, fills 3, and turns offsets [4, 5, 7, 8] into [3,
        // 4, 6, 7].
        int i = iArr[0];
        int i4 = i - mergeIdxZ;
        if (i4 != 0) {
            for (int j = 0; j <= mergeIdxZ; j++) {
                iArr[j] = iArr[j] - i4;
            }
            int j3 = iArr[mergeIdxZ];
            int j4 = j3 - mergeIdxZ;
            // When the array is reused, the value copy overlaps its source, which System.arraycopy
            // handles as if through a temporary copy.
            Object[] newArr = isSparse(element2, j3) ? new Object[j3] : objArr;
            System.arraycopy(objArr, 0, newArr, 0, mergeIdxZ);
            System.arraycopy(objArr, i, newArr, mergeIdxZ, j4);
            objArr = newArr;
        }
        this.entries = objArr;
        int i5 = iArr[0] + 1;
        this.offsets = isSparse(size2 + 1, i5) ? Arrays.copyOf(iArr, i5) : iArr;
    }
}
