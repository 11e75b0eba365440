/*
 * Growable long buffer in which values holds the storage and size counts the filled slots; getItem
 * returns a copy trimmed to size, so callers never see the spare capacity.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends ArrayBuilder {
    public long[] values;
    public int size;

    @Override
    public Object getItem() {
        final long[] copy = Arrays.copyOf(this.values, this.size);
        return copy;
    }

    @Override
    public void setIndex(final int requiredCapacity) {
        // Grows only when the array is too short. The capacity doubles, or jumps straight to the
        // required size if doubling is not enough; for example, length 4 needing 6 becomes 8,
        // length 4 needing 10 becomes 10, and length 0 becomes exactly the required size.
        if (this.values.length < requiredCapacity) {
            final long[] values = this.values;
            final int length = values.length;
            int newCapacity;
            if ((newCapacity = length * 2) < requiredCapacity) {
                newCapacity = requiredCapacity;
            }
            this.values = Arrays.copyOf(values, newCapacity);
        }
    }

    @Override
    public int getIndex() {
        return this.size;
    }
}
