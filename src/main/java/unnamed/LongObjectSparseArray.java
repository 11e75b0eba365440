package unnamed;

/**
 * Keys and values are parallel arrays read up to size; indexOf assumes keys[0..size) sorted
 * ascending, and a null value marks a removed slot.
 */
public final class LongObjectSparseArray {

    public final long[] keys;
    public final Object[] values;
    public final int size;

    public LongObjectSparseArray(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    // Binary search over the sorted keys; returns -(insertion point + 1) when the key is absent.
    public final int indexOf(long key) {
        int high = this.size - 1;
        if (high == -1) {
            return -1;
        }
        long[] sortedKeys = this.keys;
        if (high == 0) {
            long first = sortedKeys[0];
            // Single-entry fast path: -1 means insert before the only key, -2 means insert after
            // it.
            return first == key ? 0 : first > key ? -1 : -2;
        }
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            // Ordering comes from the sign of the comparison of the two keys.
            long diff = Long.compare(sortedKeys[mid], key);
            if (diff < 0) {
                low = mid + 1;
            } else {
                if (diff == 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // Example: keys [2, 5, 9] searched for 6 ends with low 2, giving -3.
        return -(low + 1);
    }

    // Returns a copy without the null slots, with the new entry inserted in key order.
    public final LongObjectSparseArray put(long key, Object value) {
        Object[] currentValues = this.values;
        int outI = 0;
        // Only non-null values with a key other than the new one are counted, so removed and
        // replaced slots are dropped from the copy and newSize is those entries plus one.
        int count = 0;
        for (int i = 0; i < currentValues.length; i++) {
            if (currentValues[i] != null && (i >= this.size || this.keys[i] != key)) {
                count++;
            }
        }

        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];

        if (newSize > 1) {
            int inI = 0;
            long[] currentKeys;
            int sizeInt;

            while (true) {
                currentKeys = this.keys;
                sizeInt = this.size;
                // Copies live entries below key until the first larger key, where the new entry
                // goes in and the loop stops.
                if (outI >= newSize || inI >= sizeInt) {
                    break;
                }
                long inKeyVal = currentKeys[inI];
                Object inObject = currentValues[inI];

                if (inKeyVal > key) {
                    newKeys[outI] = key;
                    newValues[outI] = value;
                    outI++;
                    break;
                }
                // A key equal to the new one is not copied, so put replaces the old entry.
                if (inObject != null && inKeyVal != key) {
                    newKeys[outI] = inKeyVal;
                    newValues[outI] = inObject;
                    outI++;
                }
                inI++;
            }

            // Every old key was not above key, so the new entry goes last, at index count.
            if (inI == sizeInt) {
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                // Copies the remaining live entries after the inserted one until the output is
                // full.
                while (outI < newSize) {
                    long inKeyVal = currentKeys[inI];
                    Object inObject = currentValues[inI];
                    if (inObject != null) {
                        newKeys[outI] = inKeyVal;
                        newValues[outI] = inObject;
                        outI++;
                    }
                    inI++;
                }
            }
        } else {
            newKeys[0] = key;
            newValues[0] = value;
        }

        return new LongObjectSparseArray(newSize, newKeys, newValues);
    }
}
