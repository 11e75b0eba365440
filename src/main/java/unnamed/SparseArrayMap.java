/*
 * Keeps int keys in ascending order in keys, with the matching values at the same positions in
 * values. count says how many leading slots are in use. Lookups use binary search over those
 * slots. put reuses a tombstoned slot at the insertion point when it can. Otherwise it grows the
 * arrays and inserts in place. Whenever isFrozen is set, reads call AppUtils.compactEntries before
 * they touch count or the arrays.
 */
package unnamed;

import java.util.Arrays;

/**
 * Map from int keys to values, kept in a sorted key array and a parallel value array.
 * Removed slots hold a tombstone until the entries are compacted.
 */
public final class SparseArrayMap implements Cloneable {
    public int[] keys;
    public Object[] values;
    /**
     * Number of used slots, which can be lower than the array length.
     */
    public int count;
    public boolean isFrozen;

    public SparseArrayMap(int capacity) {
        super();
        // capacity is ignored; the start size is derived from a fixed byte count of 40
        int shift = 4;
        int size;

        while (true) {
            size = 40;
            if (shift >= 32) {
                break;
            }
            // With a target of 40, shift 4 gives 4 and shift 5 gives 20. Shift 6 gives 52, the
            // first value of at least 40, so both arrays start with 13 slots.
            size = (1 << shift) - 12;
            if (40 <= size) {
                break;
            }
            ++shift;
        }

        int length = size / 4;
        this.keys = new int[length];
        this.values = new Object[length];
    }

    @Override
    public final String toString() {
        if (this.size() <= 0) {
            return "{}";
        } else {
            // The initial buffer is sized at 28 characters per entry.
            StringBuilder sb = new StringBuilder(this.count * 28);
            sb.append('{');
            int count1 = this.count;

            for (int i = 0; i < count1; ++i) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(this.keyAt(i));
                sb.append('=');
                Object value = this.valueAt(i);
                // A value that is this map prints as a marker, so toString does not recurse into
                // itself.
                if (value != this) {
                    sb.append(value);
                } else {
                    sb.append("(this Map)");
                }
            }

            return sb.append('}').toString();
        }
    }

    public final int size() {
        if (isFrozen) {
            AppUtils.compactEntries(this);
        }
        return count;
    }

    public final Object valueAt(int index) {
        if (isFrozen) {
            AppUtils.compactEntries(this);
        }

        // The bound is count and not the array length, so unused trailing slots cannot be read.
        if (index >= this.count || index < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return this.values[index];
    }

    @Override
    public final SparseArrayMap clone() {
        try {
            // The arrays are copied, but the values stored in them are shared with the original
            // map.
            SparseArrayMap result = (SparseArrayMap) super.clone();
            result.keys = (int[]) this.keys.clone();
            result.values = (Object[]) this.values.clone();
            return result;
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    public final boolean containsKey(int key) {
        if (isFrozen) {
            AppUtils.compactEntries(this);
        }
        // A non-negative result means the key is present among the first count keys.
        return Preconditions2.binarySearch(count, key, keys) >= 0;
    }

    public final int keyAt(int index) {
        if (isFrozen) {
            AppUtils.compactEntries(this);
        }

        if (index >= this.count || index < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return this.keys[index];
    }

    public final void put(int key, Object value) {
        int i = Preconditions2.binarySearch(this.count, key, this.keys);
        if (i >= 0) {
            this.values[i] = value;
        } else {
            // A negative result is the complement of the insertion point, so -3 means index 2.
            i = ~i;
            int size = this.count;
            if (i < size) {
                Object[] currentValues = this.values;
                // A tombstone at the insertion point is overwritten in place, with no shifting and
                // no change to count.
                if (currentValues[i] == AppUtils.tombstone) {
                    this.keys[i] = key;
                    currentValues[i] = value;
                    return;
                }
            }

            if (isFrozen && size >= this.keys.length) {
                AppUtils.compactEntries(this);
                // Compacting moves entries, so the insertion point is looked up again.
                i = ~Preconditions2.binarySearch(this.count, key, this.keys);
            }

            size = this.count;
            if (size >= this.keys.length) {
                // For count = 13, the target is 56 bytes. Shift 6 gives 52, which is too small,
                // and shift 7 gives 116, so the arrays grow to 29 slots.
                int byteCount = (size + 1) * 4;

                for (int shift = 4; shift < 32; ++shift) {
                    int candidate = (1 << shift) - 12;
                    if (byteCount <= candidate) {
                        byteCount = candidate;
                        break;
                    }
                }

                int length = byteCount / 4;
                this.keys = Arrays.copyOf(this.keys, length);
                this.values = Arrays.copyOf(this.values, length);
            }

            size = this.count;
            // This branch runs only when the new key goes before existing entries. When i equals
            // count, the entry is written straight at the end.
            if (size - i != 0) {
                int[] keys1 = this.keys;
                kotlin.collections.o.d0(i + 1, i, size, keys1, keys1);
                Object[] values1 = this.values;
                kotlin.collections.o.g0(values1, i + 1, values1, i, this.count);
            }

            this.keys[i] = key;
            this.values[i] = value;
            // count grows only on a real insertion, not on a replacement or a tombstone reuse.
            this.count++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
