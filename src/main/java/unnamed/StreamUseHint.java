/*
 * Wraps one long value, with equality, hashing and a string form based only on that value.
 */
package unnamed;

public final class StreamUseHint {
    public final long value;

    public StreamUseHint(long value) {
        this.value = value;
    }

    /**
     * Compares two raw long values directly, without wrapping either in a StreamUseHint.
     */
    public static final boolean valueEquals(long l, long l2) {
        return l == l2;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof StreamUseHint && this.value == ((StreamUseHint) object).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "StreamUseHint(value=" + this.value + ")";
    }
}
