/*
 * Value wrapper for two floats packed in one long; equality and hash use the raw bits, and
 * toString unpacks them.
 */
package unnamed;

public final class DpOffset {
    public final long packedValue;

    public DpOffset(long value) {
        this.packedValue = value;
    }

    // x is packed in the high 32 bits, y in the low 32 bits
    public static String asString(long value) {
        // This one packed value is reserved and printed by name instead of as coordinates.
        if (value == 9205357640488583168L) {
            return "DpOffset.Unspecified";
        }
        // Adding 0.0f turns a negative zero into positive zero, so such a coordinate prints
        // without a minus sign.
        return StringConcat.concat("(", FloatFormatter.format(Float.intBitsToFloat((int) (value >> 32)) + 0.0f), ", ",
                FloatFormatter.format(Float.intBitsToFloat((int) (value & 4294967295L)) + 0.0f), ")");
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DpOffset) && this.packedValue == ((DpOffset) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return asString(this.packedValue);
    }
}
