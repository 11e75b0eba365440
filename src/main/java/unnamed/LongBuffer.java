/*
 * Growable array of primitive longs whose logical size is at most the array length. Only the first
 * size slots count for get, equality, hashing and text, and slots past size may keep stale values
 * after removals. Indexes are checked against size, and bad ones go to SharedFunctions or
 * ThrowHelper.
 */
package unnamed;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class LongBuffer {
    public long[] elements;
    public int size;

    public LongBuffer() {
        this(16);
    }

    public LongBuffer(int init) {
        // A zero capacity shares the EMPTY_LONGS array, so the first add has to reallocate.
        elements = init == 0 ? LongArrayHolder.EMPTY_LONGS : new long[init];
    }

    public final void add(long item) {
        ensureCapacity(size + 1);
        elements[size] = item;
        size++;
    }


    public final void insertAll(int index, LongBuffer buffer) {
        if (index < 0 || index > size) {
            SharedFunctions.throwIndexOutOfBounds("");
            return;
        }
        if (buffer.size == 0) {
            return;
        }
        ensureCapacity(size + buffer.size);
        long[] elements = this.elements;
        // Inserting at the end needs no shift.
        if (index != size) {
            // The tail starting at index is first shifted right by buffer.size to open a gap.
            // Inserting [9, 8] at 1 into [1, 2, 3] moves 2 and 3 to slots 3 and 4, then fills
            // slots 1 and 2, giving [1, 9, 8, 2, 3].
            ArraysKt.copyInto(elements, elements, buffer.size + index, index, size);
        }
        ArraysKt.copyInto(buffer.elements, elements, index, 0, buffer.size);
        size += buffer.size;
    }


    public final void ensureCapacity(int requestedCapacity) {
        long[] current = elements;
        if (current.length < requestedCapacity) {
            // Grows to the larger of the request and 1.5 times the current length. Length 16
            // needing 17 becomes 24; length 0 needing 1 becomes 1.
            elements = Arrays.copyOf(current, Math.max(requestedCapacity, (current.length * 3) / 2));
        }
    }


    public final long get(int index) {
        if (index < 0 || index >= size) {
            SharedFunctions.throwIndexOutOfBounds("Index must be between 0 and size");
            return 0L;
        }

        return elements[index];
    }


    public final void removeRange(int fromIndex, int toIndex) {
        if (fromIndex < 0 || fromIndex > size || toIndex < 0 || toIndex > size) {
            SharedFunctions.throwIndexOutOfBounds("Index must be between 0 and size");
            return;
        }
        if (toIndex < fromIndex) {
            ThrowHelper.throwIllegalArgument("The end index must be < start index");
            return;
        }
        // Removing [1, 3) from [a, b, c, d, e] copies d and e down to slot 1 and cuts size from 5
        // to 3. An empty range changes nothing.
        if (toIndex != fromIndex) {
            // When the range reaches the end there is no tail to move, so only size shrinks.
            if (toIndex < size) {
                long[] elements = this.elements;
                ArraysKt.copyInto(elements, elements, fromIndex, toIndex, size);
            }
            size -= (toIndex - fromIndex);
        }
    }


    @Override
    public final boolean equals(Object other) {
        if (other instanceof LongBuffer) {
            LongBuffer longBuffer = (LongBuffer) other;
            // Capacity is ignored; only size and the elements below it are compared.
            if (longBuffer.size == this.size) {
                long[] ownElements = this.elements;
                long[] otherElements = longBuffer.elements;
                kotlin.ranges.f range = kotlin.math.a.V(0, size);
                int first = range.a;
                int last = range.b;
                if (first <= last) {
                    while (ownElements[first] == otherElements[first]) {
                        if (first != last) {
                            first++;
                        } else {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    public final void set(long item, int index) {
        if (index < 0 || index >= this.size) {
            SharedFunctions.throwIndexOutOfBounds("Index must be between 0 and size");
            return;
        }
        long oldValue = this.elements[index];
        this.elements[index] = item;
    }


    @Override
    public final int hashCode() {
        long[] elements = this.elements;
        int size = this.size;
        int result = 0;
        for (int i = 0; i < size; i++) {
            // Each element's hash is multiplied by 31 and summed, so the result ignores order: [1,
            // 2] and [2, 1] hash alike.
            result += Long.hashCode(elements[i]) * 31;
        }
        return result;
    }


    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) "[");
        long[] elements = this.elements;
        int size = this.size;
        for (int i = 0; i < size; i++) {
            long value = elements[i];
            if (i != 0) {
                builder.append((CharSequence) ", ");
            }
            if (i == -1) {
                builder.append((CharSequence) "...");
                break;
            }
            builder.append(value);
        }
        builder.append((CharSequence) "]");
        return builder.toString();
    }
}
