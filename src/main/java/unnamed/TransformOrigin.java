/*
 * Value wrapper around one packed long: equality, hash and text form all come from that long
 * alone.
 */
package unnamed;

public final class TransformOrigin {
    public final long packedValue;

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * The static forms work on a raw long, so callers can compare or print a value without
     * creating an instance.
     */
    public static final boolean areEqual(long packedValue, long other) {
        return packedValue == other;
    }

    public static String toString(long packedValue) {
        return "TransformOrigin(packedValue=" + packedValue + ")";
    }

    public final boolean equals(Object obj) {
        if (obj instanceof TransformOrigin) {
            return this.packedValue == ((TransformOrigin) obj).packedValue;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return toString(this.packedValue);
    }
}
