/*
 * Immutable wrapper around a long with value-based equality, plus a static three-way comparison of
 * raw longs.
 */
package unnamed;

public final class DurationNs {
    public final long value;

    public DurationNs(long value) {
        this.value = value;
    }

    /**
     * Plain signed comparison returning -1, 0 or 1; for example, compare(5, 9) is -1.
     */
    public static final int compare(long j, long j2) {
        if (j == j2) {
            return 0;
        }
        if (j < j2) {
            return -1;
        }
        return 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof DurationNs) {
            long otherValue = ((DurationNs) other).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same long as equals, so equal values always hash alike.
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return "DurationNs(value=" + value + ")";
    }
}
