/*
 * A growable list of primitive longs, backed by an array and an element count, under a mutability
 * flag: every mutating call runs ensureIsMutable first. The boxed List methods unbox to and from
 * Long, while addLong and getLong work on raw longs. When full, the array grows to
 * max(length*3/2+1, 10). Equality and hashing read only the first size slots.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends AbstractProtobufList implements RandomAccess, BaseMarkerInterface, MutableListMarker {
    public static final long[] EMPTY_ARRAY = new long[0];
    /**
     * A shared empty list, created with isMutable false over a zero-length array.
     */
    public static final LongArrayList EMPTY_LIST = new LongArrayList(EMPTY_ARRAY, 0, false);
    /**
     * Only indices below size hold elements; the slots past it are spare capacity.
     */
    public long[] array;
    public int size;

    public LongArrayList(long[] elements, int size, boolean isMutable) {
        super(isMutable);
        this.array = elements;
        this.size = size;
    }
    @Override
    public final boolean add(Object obj) {
        addLong(((Long) obj).longValue());
        return true;
    }
    @Override
    public final void add(int i, Object obj) {
        long longValue = ((Long) obj).longValue();
        ensureIsMutable();
        // Inserting at index size, which appends, is allowed, so the check rejects only i > size.
        if (i < 0 || i > this.size) {
            SharedFunctions.throwIndexOutOfBounds(IndexMessageBuilder.build(this.size, i, (byte) 13, "Index:", ", Size:"));
            return;
        }
        int size = this.size;
        int next = i + 1;
        long[] elements = this.array;
        int length = elements.length;
        // With spare room, the tail shifts right by one in place. Otherwise a new array is filled
        // around the gap; for example, length 10 grows to 16.
        if (size < length) {
            System.arraycopy(elements, i, elements, next, size - i);
        } else {
            long[] grown = new long[Math.max(((length * 3) / 2) + 1, 10)];
            System.arraycopy(this.array, 0, grown, 0, i);
            System.arraycopy(this.array, i, grown, next, this.size - i);
            this.array = grown;
        }
        this.array[i] = longValue;
        this.size++;
        this.modCount++;
    }
    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        if (collection == null) {
            collection.getClass();
        }
        // Other collection types fall back to super.addAll.
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int otherSize = longArrayList.size;
        if (otherSize == 0) {
            return false;
        }
        int oldSize = this.size;
        // Rejects a combined size that would overflow int, for example Integer.MAX_VALUE - 1
        // existing elements plus 2 more.
        if (Integer.MAX_VALUE - oldSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = oldSize + otherSize;
        long[] elements = this.array;
        if (newSize > elements.length) {
            // An empty list gets an array of exactly newSize. A non-empty one takes the larger of
            // newSize and the growth step, so length 10 holding 8 plus 5 more gives max(13, 16) =
            // 16.
            if (oldSize == 0) {
                elements = new long[newSize];
                this.array = elements;
            } else {
                elements = Arrays.copyOf(elements, Math.max(newSize, Math.max(((elements.length * 3) / 2) + 1, 10)));
                this.array = elements;
            }
        }
        System.arraycopy(longArrayList.array, 0, elements, this.size, longArrayList.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }
    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }
    @Override
    public final boolean equals(Object obj) {
        // Another LongArrayList is compared element by element over its size slots; any other list
        // goes to super.equals.
        if (this != obj) {
            if (!(obj instanceof LongArrayList)) {
                return super.equals(obj);
            }
            LongArrayList longArrayList = (LongArrayList) obj;
            int size = this.size;
            if (size == longArrayList.size) {
                long[] otherElements = longArrayList.array;
                for (int k = 0; k < size; k++) {
                    if (this.array[k] != otherElements[k]) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return true;
    }
    public final long getLong(int i) {
        ensureIndexInRange(i);
        return this.array[i];
    }
    public final void addLong(long value) {
        ensureIsMutable();
        int size = this.size;
        long[] elements = this.array;
        // A full array grows: size 10 becomes capacity 16, and size 0 becomes 10.
        if (size == elements.length) {
            long[] grown = new long[Math.max(((size * 3) / 2) + 1, 10)];
            System.arraycopy(this.array, 0, grown, 0, this.size);
            this.array = grown;
        }
        long[] target = this.array;
        int index = this.size;
        this.size = index + 1;
        target[index] = value;
    }
    @Override
    public final Object set(int i, Object obj) {
        long longValue = ((Long) obj).longValue();
        ensureIsMutable();
        ensureIndexInRange(i);
        long[] elements = this.array;
        long previous = elements[i];
        elements[i] = longValue;
        return Long.valueOf(previous);
    }
    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            SharedFunctions.throwIndexOutOfBounds("toIndex < fromIndex");
            return;
        }
        long[] elements = this.array;
        // Shifts the tail left over the removed span. With fromIndex == toIndex nothing moves, but
        // modCount still increases.
        System.arraycopy(elements, toIndex, elements, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }
    public final void ensureIndexInRange(int i) {
        if (i < 0 || i >= this.size) {
            SharedFunctions.throwIndexOutOfBounds(IndexMessageBuilder.build(this.size, i, (byte) 13, "Index:", ", Size:"));
        }
    }
    @Override
    public final Object get(int i) {
        ensureIndexInRange(i);
        return Long.valueOf(this.array[i]);
    }
    @Override
    public final int hashCode() {
        int result = 1;
        for (int k = 0; k < this.size; k++) {
            long value = this.array[k];
            byte[] bytes = ProtoInternal.bytes;
            // Folds the high and low halves of each long as Long.hashCode does, within the usual
            // 31-multiplier List hash.
            result = (result * 31) + ((int) (value ^ (value >>> 32)));
        }
        return result;
    }
    @Override
    public final int indexOf(Object obj) {
        // Only Long arguments can match, so contains(1) on a list holding 1L is false, and null is
        // never found.
        if (obj instanceof Long) {
            long longValue = ((Long) obj).longValue();
            int size = this.size;
            for (int k = 0; k < size; k++) {
                if (this.array[k] == longValue) {
                    return k;
                }
            }
        }
        return -1;
    }
    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        ensureIndexInRange(i);
        long[] elements = this.array;
        long removed = elements[i];
        int size = this.size;
        // Removing the last element needs no shift.
        if (i < size - 1) {
            System.arraycopy(elements, i + 1, elements, i, (size - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Long.valueOf(removed);
    }

    @Override
    public final int size() {
        return this.size;
    }
    @Override
    public final LongArrayList mutableCopyWithCapacity(int i) {
        // The capacity must be at least size; 0 is possible only for an empty list and reuses
        // EMPTY_ARRAY. A smaller capacity calls ErrorReporter2.report instead of copying.
        if (i >= this.size) {
            return new LongArrayList(i == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.array, i), this.size, true);
        }
        ErrorReporter2.report();
        return null;
    }
}
