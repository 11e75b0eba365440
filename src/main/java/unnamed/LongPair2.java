/*
 * Immutable pair of longs compared by value, with ZERO as the shared (0, 0) instance.
 */
package unnamed;

public final class LongPair2 {

    public static final LongPair2 ZERO = new LongPair2(0L, 0L);

    public final long first;
    public final long second;

    public LongPair2(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPair2)) {
            return false;
        }
        long otherFirst = ((LongPair2) obj).first;
        return this.first == otherFirst && this.second == ((LongPair2) obj).second;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the first field's hash plus the second's, so swapped pairs differ:
        // (1, 2) gives 31+2=33, while (2, 1) gives 62+1=63.
        return Long.hashCode(this.second) + (Long.hashCode(this.first) * 31);
    }
}
