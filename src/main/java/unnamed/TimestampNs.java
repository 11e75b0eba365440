/*
 * Wraps a long value with value equality: equal values give equal objects and equal hashes, and
 * toString prints, for example, TimestampNs(value=5).
 */
package unnamed;

public final class TimestampNs
{
    public final long value;

    public TimestampNs(final long value) {
        this.value = value;
    }

    /**
     * Takes a raw long, so the text can be built without a wrapper instance.
     */
    public static String toStringImpl(final long n) {
        return "TimestampNs(value=" + n + ')';
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof TimestampNs) {
            final long other = ((TimestampNs)o).value;
            if (this.value == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.value);
    }
}
